/*
 * Draws a single filled rectangle, in the theme's common green, whose width tracks the last value
 * given to setProgress.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gy.wiselist.R;

/**
 * Thin page-load bar: fills progress (0 to 100) percent of its width.
 */
public class WebViewProgressBar extends View {
    private final Paint mPaint = new Paint();
    private int mProgress;

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.common_green));
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // invalidate schedules a redraw with the new width.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The float division keeps fractions: width 1080 at progress 35 fills 378 px. Zero draws
        // nothing.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
