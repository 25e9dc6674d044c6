/*
 * Shows a full-screen dimmed popup for choosing a record reminder. Every choice calls the
 * ListViewItemListener with action code 1 and an empty string, and the third argument carries the
 * choice: 0 for tv_today, 1, 2 and 3 for tv_one, tv_two and tv_three, and -1 for tv_close. Unlike
 * the other bill popups, the callback runs before dismiss. A tap on the dimmed background closes
 * the popup without reporting any choice.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gy.wiselist.R;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NavigateUtils;

/**
 * 账单列表——记录提醒 设置
 */
public class BillNotifyPopupWindow extends PopupWindow {
    private View contentView;
    private Context context;
    private TextView tvToday, tvOne, tvTwo, tvThree, tvClose;
    /**
     * Must be non-null, because every option click calls it without a check.
     */
    private ListViewItemListener listener;

    public BillNotifyPopupWindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_bill_notify, null);
        tvToday = contentView.findViewById(R.id.tv_today);
        tvOne = contentView.findViewById(R.id.tv_one);
        tvTwo = contentView.findViewById(R.id.tv_two);
        tvThree = contentView.findViewById(R.id.tv_three);
        tvClose = contentView.findViewById(R.id.tv_close);

        tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the popup is still showing, and dismiss follows only
                // after the listener returns; an exception in the listener would leave the popup
                // open.
                listener.doPassActionListener(null, 1, 0, "");
                dismiss();
            }
        });

        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 1, 1, "");
                dismiss();
            }
        });

        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 1, 2, "");
                dismiss();
            }
        });

        tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 1, 3, "");
                dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the reminder is itself a reported choice, -1, unlike a tap on the
                // background, which reports nothing.
                listener.doPassActionListener(null, 1, -1, "");
                dismiss();
            }
        });

        // The only way to close the popup without a callback, so the caller's reminder state stays
        // unchanged.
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
        // Disabling clipping lets the MATCH_PARENT window with its dim background extend past the
        // screen bounds.
        setClippingEnabled(false);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#60000000"));
        setBackgroundDrawable(dw);
    }

    /**
     * 显示popupWindow
     */
    public void showPop(View v) {
        // Placed at the bottom, offset upward by the navigation bar height.
        showAtLocation(v, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }
}
