/*
 * Wraps the adapter_notification_footer layout, whose root LinearLayout is also the only view it
 * exposes, llViewAll. bind does no id lookup, so it cannot fail for a missing child. It only needs
 * a non-null view that is a LinearLayout.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

import java.util.Objects;

public final class AdapterNotificationFooterBinding implements ViewBinding {
    public final LinearLayout llViewAll;
    private final LinearLayout rootView;

    private AdapterNotificationFooterBinding(LinearLayout rootView, LinearLayout llViewAll) {
        this.rootView = rootView;
        this.llViewAll = llViewAll;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdapterNotificationFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdapterNotificationFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_notification_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterNotificationFooterBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        // The same object fills both fields, so llViewAll is identical to getRoot().
        return new AdapterNotificationFooterBinding(linearLayout, linearLayout);
    }
}
