/*
 * Shows a full-width sort menu of five text options and reports the tapped option to a
 * ListViewItemListener. Each option's click handler passes a fixed code from 1 to 5 to the
 * listener, calls setSelect with the same code to turn that option green and the other four dark
 * grey, and then dismisses the popup. The highlight is kept only in the text colours, so it stays
 * across showings of the same instance, and callers can preset it with setSelect before showing.
 * showAsDropDown resizes the window on newer platforms so that it fills the screen from the
 * anchor's bottom edge down.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gy.wiselist.R;
import com.gy.wiselist.utils.ListViewItemListener;

public class ShopSortByPopupwindow extends PopupWindow {
    /**
     * Used to inflate the layout and to look up colours in setSelect, for as long as the popup
     * exists.
     */
    private Context context;
    /**
     * Receives each option's code as the second argument of doPassActionListener; the other
     * arguments are always null or 0.
     */
    private ListViewItemListener listener;
    private View contentView;

    /**
     * Option labels looked up by id in the inflated layout, for codes 1 to 5 in field order; they
     * are set before any handler or setSelect can use them.
     */
    private TextView tvAll;
    private TextView tvLow;
    private TextView tvHeight;
    private TextView tvLowest;
    private TextView tvSpecials;

    public ShopSortByPopupwindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    /**
     * Highlights one option by code: 1 is tvAll, 2 tvLow, 3 tvHeight, 4 tvLowest and 5 tvSpecials.
     * For example, setSelect(3) turns tvHeight common_green and the other four color_333333. Any
     * other value, such as 0, matches no branch and leaves the colours unchanged.
     */
    public void setSelect(int select) {
        if (select == 1) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            tvLow.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvHeight.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLowest.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else if (select == 2) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLow.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            tvHeight.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLowest.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else if (select == 3) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLow.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvHeight.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            tvLowest.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else if (select == 4) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLow.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvHeight.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLowest.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else if (select == 5) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLow.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvHeight.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvLowest.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.common_green));
        }
    }

    private int select;

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_search_shop_sort, null);

        tvAll = (TextView) contentView.findViewById(R.id.tv_all);
        tvLow = (TextView) contentView.findViewById(R.id.tv_low);
        tvHeight = (TextView) contentView.findViewById(R.id.tv_height);
        tvLowest = (TextView) contentView.findViewById(R.id.tv_lowest);
        tvSpecials = (TextView) contentView.findViewById(R.id.tv_specials);

        // Each handler notifies the listener before it updates the highlight and dismisses, so the
        // listener runs while the popup is still showing.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 1, 0, null);
                setSelect(1);
                dismiss();
            }
        });
        tvLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 2, 0, null);
                setSelect(2);
                dismiss();
            }
        });
        tvHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 3, 0, null);
                setSelect(3);
                dismiss();
            }
        });
        tvLowest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 4, 0, null);
                setSelect(4);
                dismiss();
            }
        });
        tvSpecials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 5, 0, null);
                setSelect(5);
                dismiss();
            }
        });
        // Taps on the root that no option consumes, such as empty space around the options, close
        // the popup without notifying the listener.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Fully transparent backdrop, so the screen behind stays visible around the options.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the screen height minus the anchor's bottom edge
        // in screen coordinates: a screen 1920 pixels tall with an anchor ending at 400 gives
        // 1520. Below 24 the MATCH_PARENT height from initView stays in effect. The new height
        // also carries over to later showings until it is computed again.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
