/*
 * Shows a full-screen dimmed popup with two release choices and reports each tap to the
 * ListViewItemListener passed in. The constructor wires every click, so showPop can be called
 * right after construction. Picking a choice does not dismiss the popup; only the close image
 * does.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gy.wiselist.R;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NavigateUtils;

public class RecipesSelectReleasePopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private ListViewItemListener listener;

    public RecipesSelectReleasePopupWindow(Context context, ListViewItemListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_recipes_select_release, null);
        contentView.findViewById(R.id.ll_release_recipes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument 0 marks the recipe choice.
                listener.doPassActionListener(null, 0, 0, "");
            }
        });
        contentView.findViewById(R.id.ll_release_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument 1 tells the note choice apart from the recipe choice, which
                // passes 0.
                listener.doPassActionListener(null, 1, 0, "");
            }
        });

        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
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
        // Lets the full-size window extend past the screen bounds instead of being clipped to
        // them.
        setClippingEnabled(false);
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#90000000")));
        // The empty listener still makes the root clickable, so taps on the dimmed area are
        // consumed by it instead of falling through.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPop(View view) {
        // With Gravity.BOTTOM the y offset counts up from the bottom edge, so the content is
        // raised by the navigation bar height.
        showAtLocation(view, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }

}
