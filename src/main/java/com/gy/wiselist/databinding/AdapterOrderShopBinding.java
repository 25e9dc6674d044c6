/*
 * Binds the adapter_order_shop layout, whose root is a ConstraintLayout, to two ImageView and six
 * TextView fields. Both inflate overloads go through bind. bind finds the eight children in a
 * fixed order and either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterOrderShopBinding implements ViewBinding {
    public final ImageView imgShop;
    public final ImageView imgSupermarket;
    /**
     * Typed as ConstraintLayout, and getRoot returns the same type. bind casts the incoming view
     * to it, so the layout root has to remain a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvPrice;
    public final TextView tvRemark;
    public final TextView tvSpec;
    public final TextView tvSpecTwo;

    private AdapterOrderShopBinding(ConstraintLayout rootView, ImageView imgShop, ImageView imgSupermarket, TextView tvName, TextView tvNumber, TextView tvPrice, TextView tvRemark, TextView tvSpec, TextView tvSpecTwo) {
        this.rootView = rootView;
        this.imgShop = imgShop;
        this.imgSupermarket = imgSupermarket;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvSpec = tvSpec;
        this.tvSpecTwo = tvSpecTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterOrderShopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Because attachToRoot is false, parent only supplies LayoutParams during inflation.
     * Attachment, when requested, happens through parent.addView after inflation has finished.
     */
    public static AdapterOrderShopBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_order_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child still throws after
        // the root has already been added to parent.
        return bind(root);
    }

    public static AdapterOrderShopBinding bind(View view) {
        // Lookups run in a fixed order and missingId tracks the current one. If img_shop and
        // img_supermarket resolve but tv_name does not, the exception reports tv_name and no later
        // id is tried.
        int missingId = R.id.img_shop;
        ImageView imgShop = (ImageView) view.findViewById(R.id.img_shop);
        if (imgShop != null) {
            missingId = R.id.img_supermarket;
            ImageView imgSupermarket = (ImageView) view.findViewById(R.id.img_supermarket);
            if (imgSupermarket != null) {
                missingId = R.id.tv_name;
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                if (tvName != null) {
                    missingId = R.id.tv_number;
                    TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
                    if (tvNumber != null) {
                        missingId = R.id.tv_price;
                        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                        if (tvPrice != null) {
                            missingId = R.id.tv_remark;
                            TextView tvRemark = (TextView) view.findViewById(R.id.tv_remark);
                            if (tvRemark != null) {
                                missingId = R.id.tv_spec;
                                TextView tvSpec = (TextView) view.findViewById(R.id.tv_spec);
                                if (tvSpec != null) {
                                    missingId = R.id.tv_spec_two;
                                    TextView tvSpecTwo = (TextView) view.findViewById(R.id.tv_spec_two);
                                    if (tvSpecTwo != null) {
                                        // Every lookup succeeded. The constructor only stores the
                                        // references and does no further checks.
                                        return new AdapterOrderShopBinding((ConstraintLayout) view, imgShop, imgSupermarket, tvName, tvNumber, tvPrice, tvRemark, tvSpec, tvSpecTwo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. view.getResources() supplies the name, so the
        // message shows the symbolic id of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
