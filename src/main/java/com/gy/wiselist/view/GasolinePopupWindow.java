package com.gy.wiselist.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.ConfigUtil;

/**
 * First-run guide over the fuel voucher screen. Showing it marks the guide as seen; a tap
 * anywhere closes it.
 */
public class GasolinePopupWindow extends PopupWindow {

    public GasolinePopupWindow(Activity context) {
        View contentView = View.inflate(context, R.layout.pop_gasoline_guide, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        // the layout brings its own dimmed backdrop
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the guide over the whole window.
     */
    public void showPop(View v) {
        SharedPrefUtil.put(ConfigUtil.ISGUIDE_GASOLINE, true);
        showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
    }
}
