/*
 * Full-screen transparent popup with four filter options. A tap sends that option's code, 1 to 4,
 * through the listener, highlights the option and closes the popup. setSelect is the only method
 * that changes the text colors, so a caller can use it before showing to mark the current choice.
 * A tap on the empty area of the content view also closes the popup. From API 24, showAsDropDown
 * sets the height so the window fills only the space below the anchor.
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

public class HomeSortByPopupwindow extends PopupWindow {
    private Context context;
    private ListViewItemListener listener;
    private View contentView;//PopupWindow显示的View
    private TextView tvAll, tvColes, tvWoolworths, tvSpecials;
    private int select;

    public HomeSortByPopupwindow(Context context, ListViewItemListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        initView();
    }

    /**
     * Colors the chosen option green and the other three dark gray. Code 1 is tvAll, 2 and 3 are
     * the two store views in their declared order, and 4 is tvSpecials. Any other value changes
     * nothing, so the previous highlight stays.
     */
    public void setSelect(int select) {
        if (select == 1) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            tvColes.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvWoolworths.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else if (select == 2) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvColes.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            tvWoolworths.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else if (select == 3) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvColes.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvWoolworths.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else if (select == 4) {
            tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvColes.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvWoolworths.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tvSpecials.setTextColor(ContextCompat.getColor(context, R.color.common_green));
        }
    }

    private void initView() {
        // Inflated with a null parent, so the window's size comes only from the setWidth and
        // setHeight calls below.
        contentView = View.inflate(context, R.layout.pop_home_shop_sort, null);

        tvAll = contentView.findViewById(R.id.tv_all);
        tvColes = contentView.findViewById(R.id.tv_coles);
        tvWoolworths = contentView.findViewById(R.id.tv_woolworths);
        tvSpecials = contentView.findViewById(R.id.tv_specials);

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the code before the highlight moves and the window closes; the
                // other arguments are passed as null or 0.
                listener.doPassActionListener(null, 1, 0, null);
                setSelect(1);
                dismiss();
            }
        });
        tvColes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 2, 0, null);
                setSelect(2);
                dismiss();
            }
        });
        tvWoolworths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 3, 0, null);
                setSelect(3);
                dismiss();
            }
        });
        tvSpecials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 4, 0, null);
                setSelect(4);
                dismiss();
            }
        });
        // The content root fills the whole window, so a tap that misses the four option views
        // lands here and closes the popup.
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
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24, the height is set to the distance from the anchor's visible bottom to the
        // display bottom instead of MATCH_PARENT. For example, a 2000 px display with an anchor
        // bottom of 300 gives 1700 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
