/*
 * Shows a full-screen dimmed share sheet with four targets and reports the chosen target to the
 * ListViewItemListener passed in. initView finds the four rows, makes the window fill the screen
 * and attaches the handlers. showPop then places the sheet at the bottom edge, above the
 * navigation bar. Each row reports its index as the third listener argument and then dismisses; a
 * tap on the dimmed background only dismisses.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.gy.wiselist.R;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NavigateUtils;

public class RecipesSharePopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private LinearLayout llFacebook;
    private LinearLayout llEmail;
    private LinearLayout llCopy;
    private LinearLayout llMessage;
    private ListViewItemListener listener;

    public RecipesSharePopupWindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_recipes_share, null);
        llFacebook = contentView.findViewById(R.id.ll_facebook);
        llEmail = contentView.findViewById(R.id.ll_email);
        llCopy = contentView.findViewById(R.id.ll_copy);
        llMessage = contentView.findViewById(R.id.ll_message);
        setContentView(contentView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置外部可触摸
        setFocusable(true);
        setOutsideTouchable(true);
        // Lets the full-size window extend past the screen bounds instead of being clipped to
        // them.
        setClippingEnabled(false);
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        // Any tap on the root that no row handles closes the sheet without calling the listener.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is 0 for every row, and the third picks the target: 0 here,
                // 1 for email, 2 for copy, 3 for message.
                listener.doPassActionListener(null, 0, 0, null);
                // The listener runs before dismiss, so it is called while the sheet is still
                // showing.
                dismiss();
            }
        });
        llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 0, 1, null);
                dismiss();
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 0, 2, null);
                dismiss();
            }
        });
        llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 0, 3, null);
                dismiss();
            }
        });
    }

    public void showPop(View view) {
        // The y offset counts up from the bottom, raising the sheet by the navigation bar height.
        showAtLocation(view, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }
}
