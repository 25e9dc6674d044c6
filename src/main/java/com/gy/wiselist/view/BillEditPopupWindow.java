/*
 * Shows a full-screen dimmed popup offering edit and delete for a bill entry. Each action
 * dismisses the popup and then calls the ListViewItemListener with code 2 for edit or 3 for
 * delete. Cancel and background taps close it without a callback. The window setup and bottom
 * placement match the other bill popups.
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
 * 账单列表——内容编辑 菜单
 */
public class BillEditPopupWindow extends PopupWindow {
    private View contentView;
    private Context context;
    private TextView tvEdit, tvDelete, tvCancel;
    /**
     * Must be non-null, because the edit and delete clicks call it without a check.
     */
    private ListViewItemListener listener;

    public BillEditPopupWindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_bill_edit, null);
        tvEdit = contentView.findViewById(R.id.tv_edit);
        tvDelete = contentView.findViewById(R.id.tv_delete);
        tvCancel = contentView.findViewById(R.id.tv_cancel);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only the second argument carries meaning; the item, position and data arguments
                // are null, 0 and null.
                listener.doPassActionListener(null, 2, 0, null);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.doPassActionListener(null, 3, 0, null);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A tap on the root view itself, outside the menu entries, closes the popup silently.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-screen size with a 0x60-alpha black background gives the dimmed overlay, and
        // disabling clipping lets it cover the area under the system bars.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#60000000"));
        setBackgroundDrawable(dw);
    }

    /**
     * 显示popupWindow
     */
    public void showPop(View v) {
        // The y offset equals the navigation bar height, which lifts the bottom-gravity popup
        // clear of that bar.
        showAtLocation(v, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }
}
