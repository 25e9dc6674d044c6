/*
 * Gives typed access to the adapter_order_list layout: a LinearLayout root with five
 * SquareImageView children, one ImageView and nine TextViews. The inflate overloads inflate the
 * layout resource and hand its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind checks the fifteen ids one at a time in a fixed order and stops at the
 * first absent one, throwing a NullPointerException with that id's resource name. A binding is
 * therefore created only when every view is present.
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
import com.gy.wiselist.view.SquareImageView;

public final class AdapterOrderListBinding implements ViewBinding {
    /**
     * The five shop image fields are separate members rather than an array, so code that walks
     * them must name each one. Their suffixes 0 to 4 match the ids img_shop0 to img_shop4.
     */
    public final SquareImageView imgShop0;
    public final SquareImageView imgShop1;
    public final SquareImageView imgShop2;
    public final SquareImageView imgShop3;
    public final SquareImageView imgShop4;
    public final ImageView imgTime;
    private final LinearLayout rootView;
    public final TextView tvComment;
    public final TextView tvDelete;
    public final TextView tvItems;
    public final TextView tvOrder;
    public final TextView tvOrdernum;
    public final TextView tvReceipt;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTotal;

    private AdapterOrderListBinding(LinearLayout rootView, SquareImageView imgShop0, SquareImageView imgShop1, SquareImageView imgShop2, SquareImageView imgShop3, SquareImageView imgShop4, ImageView imgTime, TextView tvComment, TextView tvDelete, TextView tvItems, TextView tvOrder, TextView tvOrdernum, TextView tvReceipt, TextView tvStatus, TextView tvTime, TextView tvTotal) {
        this.rootView = rootView;
        this.imgShop0 = imgShop0;
        this.imgShop1 = imgShop1;
        this.imgShop2 = imgShop2;
        this.imgShop3 = imgShop3;
        this.imgShop4 = imgShop4;
        this.imgTime = imgTime;
        this.tvComment = tvComment;
        this.tvDelete = tvDelete;
        this.tvItems = tvItems;
        this.tvOrder = tvOrder;
        this.tvOrdernum = tvOrdernum;
        this.tvReceipt = tvReceipt;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods
     * without a cast. The value is the same view bind received.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root's layout_ attributes are not applied. This
     * matters when the row needs LayoutParams that come from a parent.
     */
    public static AdapterOrderListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated detached, and attachToParent is applied afterwards with
     * addView. A true flag with a null parent throws NullPointerException from that call.
     */
    public static AdapterOrderListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterOrderListBinding bind(View view) {
        // Each missingId assignment comes before its lookup, so the exception at the end names the
        // id that failed. A view found with the wrong class fails earlier with ClassCastException
        // at the cast, which this message does not cover.
        int missingId = R.id.img_shop0;
        // findViewById matches the given view or any of its descendants, so each id may sit at any
        // depth under the root.
        SquareImageView imgShop0 = (SquareImageView) view.findViewById(R.id.img_shop0);
        if (imgShop0 != null) {
            missingId = R.id.img_shop1;
            SquareImageView imgShop1 = (SquareImageView) view.findViewById(R.id.img_shop1);
            if (imgShop1 != null) {
                missingId = R.id.img_shop2;
                SquareImageView imgShop2 = (SquareImageView) view.findViewById(R.id.img_shop2);
                if (imgShop2 != null) {
                    missingId = R.id.img_shop3;
                    SquareImageView imgShop3 = (SquareImageView) view.findViewById(R.id.img_shop3);
                    if (imgShop3 != null) {
                        missingId = R.id.img_shop4;
                        SquareImageView imgShop4 = (SquareImageView) view.findViewById(R.id.img_shop4);
                        if (imgShop4 != null) {
                            missingId = R.id.img_time;
                            ImageView imgTime = (ImageView) view.findViewById(R.id.img_time);
                            if (imgTime != null) {
                                missingId = R.id.tv_comment;
                                TextView tvComment = (TextView) view.findViewById(R.id.tv_comment);
                                if (tvComment != null) {
                                    missingId = R.id.tv_delete;
                                    TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                                    if (tvDelete != null) {
                                        missingId = R.id.tv_items;
                                        TextView tvItems = (TextView) view.findViewById(R.id.tv_items);
                                        if (tvItems != null) {
                                            missingId = R.id.tv_order;
                                            TextView tvOrder = (TextView) view.findViewById(R.id.tv_order);
                                            if (tvOrder != null) {
                                                missingId = R.id.tv_ordernum;
                                                TextView tvOrdernum = (TextView) view.findViewById(R.id.tv_ordernum);
                                                if (tvOrdernum != null) {
                                                    missingId = R.id.tv_receipt;
                                                    TextView tvReceipt = (TextView) view.findViewById(R.id.tv_receipt);
                                                    if (tvReceipt != null) {
                                                        missingId = R.id.tv_status;
                                                        TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                                                        if (tvStatus != null) {
                                                            missingId = R.id.tv_time;
                                                            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                                            if (tvTime != null) {
                                                                missingId = R.id.tv_total;
                                                                TextView tvTotal = (TextView) view.findViewById(R.id.tv_total);
                                                                if (tvTotal != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root cast requires the passed view itself to be a
                                                                    // LinearLayout.
                                                                    return new AdapterOrderListBinding((LinearLayout) view, imgShop0, imgShop1, imgShop2, imgShop3, imgShop4, imgTime, tvComment, tvDelete, tvItems, tvOrder, tvOrdernum, tvReceipt, tvStatus, tvTime, tvTotal);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_total is
        // reported by its symbolic name with the package prefix, not as a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
