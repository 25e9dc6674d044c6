/*
 * Holds typed references to the eight child views of the adapter_my_note layout under its
 * LinearLayout root. A caller gets an instance from either inflate method, both of which end in
 * bind, or by passing an already inflated view straight to bind. bind looks up each child by id
 * and either returns a binding with every field filled or throws a NullPointerException that names
 * the first id it could not find.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterMyNoteBinding implements ViewBinding {
    public final ImageView imgBg;
    public final LinearLayout llMenu;
    public final LinearLayout llMoney;
    /**
     * Kept private and exposed through getRoot; it is the very view handed to bind, not a child
     * found by id.
     */
    private final LinearLayout rootView;
    public final TextView tvMenuLeft;
    public final TextView tvMenuRight;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvTitle;

    private AdapterMyNoteBinding(LinearLayout rootView, ImageView imgBg, LinearLayout llMenu, LinearLayout llMoney, TextView tvMenuLeft, TextView tvMenuRight, TextView tvMoney, TextView tvName, TextView tvTitle) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.llMenu = llMenu;
        this.llMoney = llMoney;
        this.tvMenuLeft = tvMenuLeft;
        this.tvMenuRight = tvMenuRight;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
     * from and are not applied.
     */
    public static AdapterMyNoteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the result is the layout's own root and not
     * parent. When attachToParent is true the root is added afterwards with addView, which needs a
     * non-null parent.
     */
    public static AdapterMyNoteBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_my_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterMyNoteBinding bind(View view) {
        // missingId is set just before each lookup, so on failure it holds the id that was not
        // found. For example, if img_bg and ll_menu resolve but ll_money does not, the message
        // ends with the resource name of ll_money.
        int missingId = R.id.img_bg;
        ImageView imgBg = (ImageView) view.findViewById(R.id.img_bg);
        if (imgBg != null) {
            missingId = R.id.ll_menu;
            LinearLayout llMenu = (LinearLayout) view.findViewById(R.id.ll_menu);
            if (llMenu != null) {
                missingId = R.id.ll_money;
                LinearLayout llMoney = (LinearLayout) view.findViewById(R.id.ll_money);
                if (llMoney != null) {
                    missingId = R.id.tv_menu_left;
                    TextView tvMenuLeft = (TextView) view.findViewById(R.id.tv_menu_left);
                    if (tvMenuLeft != null) {
                        missingId = R.id.tv_menu_right;
                        TextView tvMenuRight = (TextView) view.findViewById(R.id.tv_menu_right);
                        if (tvMenuRight != null) {
                            missingId = R.id.tv_money;
                            TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
                            if (tvMoney != null) {
                                missingId = R.id.tv_name;
                                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                                if (tvName != null) {
                                    missingId = R.id.tv_title;
                                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                    if (tvTitle != null) {
                                        // The root cast requires the passed view itself to be a
                                        // LinearLayout; otherwise a ClassCastException is thrown
                                        // even when all eight children exist.
                                        return new AdapterMyNoteBinding((LinearLayout) view, imgBg, llMenu, llMoney, tvMenuLeft, tvMenuRight, tvMoney, tvName, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
