/*
 * Assigns and clears FastDeliveryActivity's three @BindView row fields. The constructors look up
 * each view by id in a source view, the window's decor view by default, and write it into the
 * target. unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.gy.wiselist.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class FastDeliveryActivity_ViewBinding implements Unbinder {

    private FastDeliveryActivity target;

    public FastDeliveryActivity_ViewBinding(FastDeliveryActivity target) {
        // The decor view covers the whole window, so any id in the activity layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public FastDeliveryActivity_ViewBinding(FastDeliveryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout,
        // naming the field in the message.
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        target.llSender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'llSender'", LinearLayout.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FastDeliveryActivity target = this.target;
        // A second unbind call fails here because the target was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOrder = null;
        target.llSender = null;
        target.llAddress = null;
    }
}
