/*
 * Shows a drop-down list of four sort options, highlights the chosen one and reports it to the
 * ListViewItemListener given at construction. Each option passes its code, 1 to 4, as the second
 * listener argument. It then calls setSelect with the same code and dismisses. setSelect is public
 * so a caller can mark the current option, but it relies on the labels found in initView, which
 * the constructor runs. showAsDropDown is overridden so that on newer platforms the window fills
 * only the space below its anchor.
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

public class RecipesSortByPopupwindow extends PopupWindow {

    private Context context;
    private View contentView;
    private TextView tvAll, tvNew, tvHot, tvLess;
    private ListViewItemListener listener;

    private int select;//1:all;2:new;3:hot;4:less

    /**
     * Colors the label for the given code with common_green and the other three with color_333333,
     * so exactly one label is highlighted. Any value other than 1 to 4 leaves all colors
     * unchanged.
     */
    public void setSelect(int select) {
        if (select == 1) {
            tvAll.setTextColor(ContextCompat.getColor(context,R.color.common_green));
            tvNew.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvHot.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvLess.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        } else if (select == 2) {
            tvAll.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvNew.setTextColor(ContextCompat.getColor(context,R.color.common_green));
            tvHot.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvLess.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        } else if (select == 3) {
            tvAll.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvNew.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvHot.setTextColor(ContextCompat.getColor(context,R.color.common_green));
            tvLess.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        } else if (select == 4) {
            tvAll.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvNew.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvHot.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            tvLess.setTextColor(ContextCompat.getColor(context,R.color.common_green));
        }

    }

    public RecipesSortByPopupwindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_recipes_shop_sort, null);
        tvAll = contentView.findViewById(R.id.tv_all);
        tvNew = contentView.findViewById(R.id.tv_new);
        tvHot = contentView.findViewById(R.id.tv_hot);
        tvLess = contentView.findViewById(R.id.tv_less);

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called first, then the label is highlighted, then the popup
                // closes. The highlight stays on this instance, so showing the same popup again
                // marks the last choice.
                listener.doPassActionListener(null, 1, 0, null);
                setSelect(1);
                dismiss();
            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 2, 0, null);
                setSelect(2);
                dismiss();
            }
        });
        tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 3, 0, null);
                setSelect(3);
                dismiss();
            }
        });
        tvLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 4, 0, null);
                setSelect(4);
                dismiss();
            }
        });
        // Taps on the root outside the four labels close the popup without changing the highlight
        // or calling the listener.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(contentView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置外部可触摸
        setFocusable(true);
        setOutsideTouchable(true);
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the MATCH_PARENT height set in initView is replaced by the space
        // left below the anchor. The anchor's visible rectangle in screen coordinates gives its
        // bottom edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a 1920-pixel-tall display and an anchor whose visible bottom is at 400
            // give a height of 1520. The popup then ends at the bottom of the display.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // Below API 24 the height stays MATCH_PARENT; in both cases the window is placed directly
        // under the anchor.
        super.showAsDropDown(anchor);
    }
}
