/*
 * Shows a bottom share sheet of six target rows over a dimmed full-screen backdrop and reports the
 * chosen target to a ListViewItemListener. Every row passes 0 as the second argument and its own
 * index from 0 to 5 as the third, in the order the rows are declared, then dismisses. Tapping
 * outside the rows only dismisses. showPop places the window at the bottom, raised by the
 * navigation bar height.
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

public class SharePopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    /**
     * Declared in the same order as the target indexes 0 to 5 that their click handlers send.
     */
    private LinearLayout llFacebook, llEmail, llWx, llWechat, llCopy, llMessage;
    private ListViewItemListener listener;

    public SharePopupWindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_share, null);
        llFacebook = contentView.findViewById(R.id.ll_facebook);
        llEmail = contentView.findViewById(R.id.ll_email);
        llWx = contentView.findViewById(R.id.ll_wx);
        llWechat = contentView.findViewById(R.id.ll_wechat);
        llCopy = contentView.findViewById(R.id.ll_copy);
        llMessage = contentView.findViewById(R.id.ll_message);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // With clipping off the window is not held inside the screen bounds, so the full-size
        // window and its dim are not cut to the usable area.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        // Rows consume their own taps, so this only fires for the backdrop and closes without a
        // callback.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument identifies the target: 0 here, then 1 to 5 for the rows
                // below. The other fields are the same for every row, so only this index tells the
                // rows apart.
                listener.doPassActionListener(null,0,0,null);
                dismiss();
            }
        });
        llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null,0,1,null);
                dismiss();
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null,0,2,null);
                dismiss();
            }
        });
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null,0,3,null);
                dismiss();
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null,0,4,null);
                dismiss();
            }
        });
        llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null,0,5,null);
                dismiss();
            }
        });
    }

    public void showPop(View v) {
        // The y offset equals the navigation bar height, so with bottom gravity the sheet is
        // lifted by that amount above the bottom edge.
        showAtLocation(v, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }
}
