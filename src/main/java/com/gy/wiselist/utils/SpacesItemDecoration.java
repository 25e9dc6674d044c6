/*
 * Gives every RecyclerView item the same fixed margins: the four pixel values passed to the
 * constructor are written into outRect on each getItemOffsets call. The gap between two neighbours
 * is therefore the sum of their facing sides.
 */
package com.gy.wiselist.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same pixel offsets around every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int left, right, top, bottom;

    public SpacesItemDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, which is not the constructor's left, right,
        // top, bottom order.
        outRect.set(left, top, right, bottom);
    }
}
