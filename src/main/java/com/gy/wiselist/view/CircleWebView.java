/*
 * Clips each frame of the WebView to a rectangle with rounded corners, using a radius converted
 * from 10 dp to pixels once in the constructor.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.gy.wiselist.utils.DeviceInfoUtil;

/**
 * WebView with rounded corners (10 dp). The clip follows the scroll position.
 */
public class CircleWebView extends WebView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public CircleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = DeviceInfoUtil.dipToPx(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The WebView canvas is in content coordinates, so the visible area starts at the scroll
        // offset. Scrolled 500 px down, the rect's top is 500. Without the offset, the rounded
        // clip would scroll away with the page.
        mRect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
