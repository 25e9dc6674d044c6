/*
 * Adds even gaps between the columns of a GridLayoutManager list, plus a top gap on every row
 * except the first. The left and right insets of each item are split so that every item loses the
 * same total width and adjacent items sum to one full gap.
 */
package com.gy.wiselist.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    public GridSpaceItemDecoration(Context context, int space) {
        // Converted from dp to pixels once, at construction.
        this.mSpace = ScreenUtils.dip2px(context, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Throws ClassCastException if the list is not using a GridLayoutManager. The column
        // calculation assumes each item spans a single column.
        int count = ((GridLayoutManager) manager).getSpanCount();//先获得列数
        int childIndex = parent.getChildAdapterPosition(view);//当前的位置
        int column = childIndex % count;//当前item是第几列
        if (childIndex >= count) {
            //不是第一排才有上间距
            outRect.top = mSpace;
        }
        // With a 30 px space and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10
        // and 10, and column 2 gets 20 and 0. Each neighbouring pair sums to 30.
        outRect.left = (mSpace * column) / count;
        outRect.right = mSpace - (column + 1) * mSpace / count;
    }
}
