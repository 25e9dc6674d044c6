/*
 * Full-screen dimmed action sheet for a recipe, shown from the bottom of the screen, whose visible
 * options depend on the type passed to the constructor. Each action option closes the popup and
 * then reports its code to the listener: 200 share, 201 block, 202 report, 203 remove. Cancel and
 * taps on the dimmed area only close it.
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

public class RecipesMorePopupWindow extends PopupWindow {
    private Context context;
    private View contentView;//PopupWindow显示的View
    private ListViewItemListener listener;

    private TextView tvCancel, tvShare, tvBlock, tvReport;
    private int type;

    public RecipesMorePopupWindow(Context context,int type, ListViewItemListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.type = type;
        initView();
    }


    private void initView() {
        contentView = View.inflate(context, R.layout.pop_recipes_more, null);

        // Type 0 hides block; type 1 hides share; type 2 hides share and block and shows remove.
        // Any other type keeps the visibility set in the layout.
        if(type == 0){
            contentView.findViewById(R.id.tv_block).setVisibility(View.GONE);
        }else if(type == 1){
            contentView.findViewById(R.id.tv_share).setVisibility(View.GONE);
        }else if(type == 2){
            contentView.findViewById(R.id.tv_share).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_block).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_remove).setVisibility(View.VISIBLE);
        }

        contentView.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback in each action option, so the popup is already
                // closing when the listener handles the code.
                dismiss();
                listener.doPassActionListener(null, 200, 0, null);
            }
        });

        contentView.findViewById(R.id.tv_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.doPassActionListener(null, 201, 0, null);
            }
        });
        contentView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.doPassActionListener(null, 202, 0, null);
            }
        });
        contentView.findViewById(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.doPassActionListener(null, 203, 0, null);
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置PopupWindow的View
        this.setContentView(contentView);
        //设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置点击窗体外可消失
        this.setOutsideTouchable(true);
        // With clipping off, the dim can extend past the screen bounds.
        this.setClippingEnabled(false);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#60000000"));
        this.setBackgroundDrawable(dw);
    }

    public void showPop(View rootView) {
        // Anchored to the bottom of the screen and raised by the navigation bar height.
        showAtLocation(rootView, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }
}
