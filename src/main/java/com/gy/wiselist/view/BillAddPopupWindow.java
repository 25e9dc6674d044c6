/*
 * Shows a full-screen dimmed popup with three add options and a cancel entry, found by view id.
 * Each option dismisses the popup and then reports a fixed action code as the second argument to
 * the ListViewItemListener: 4 for tv_pic, 5 for tv_camera and 6 for tv_input. Cancel and taps on
 * the background only dismiss. Callers construct the popup with a listener and then call showPop
 * with an anchor view.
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
 * 账单列表——添加至指定事件 弹出选择方式菜单
 */
public class BillAddPopupWindow extends PopupWindow {
    private View contentView;
    private Context context;
    private TextView tvPhoto, tvPic, tvInput, tvCancel;
    /**
     * Must be non-null, because the option clicks call it without a check.
     */
    private ListViewItemListener listener;

    public BillAddPopupWindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_bill_edd, null);
        tvPhoto = contentView.findViewById(R.id.tv_camera);
        tvPic = contentView.findViewById(R.id.tv_pic);
        tvInput = contentView.findViewById(R.id.tv_input);
        tvCancel = contentView.findViewById(R.id.tv_cancel);

        tvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss runs before the callback, so the listener sees the popup already closed;
                // the other arguments are always null, 0 and null.
                listener.doPassActionListener(null, 4, 0, null);
            }
        });

        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.doPassActionListener(null, 5, 0, null);
            }
        });

        tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.doPassActionListener(null, 6, 0, null);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Clicks that reach the root view itself, rather than a child entry, count as a tap on the
        // dimmed area and close the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A height of MATCH_PARENT plus the translucent background turns the window into a
        // full-screen dim layer, and disabling clipping lets it extend past the screen bounds.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        // ARGB black with alpha 0x60, which is 96 of 255, or about 38% opacity.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#60000000"));
        setBackgroundDrawable(dw);
    }

    /**
     * 显示popupWindow
     */
    public void showPop(View v) {
        // Anchored at the bottom and raised by the navigation bar height, so the menu sits above
        // that bar rather than behind it.
        showAtLocation(v, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }
}
