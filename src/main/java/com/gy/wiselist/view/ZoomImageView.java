/*
 * Drives an ImageView in MATRIX scale type through one Matrix and a zoom factor that is relative
 * to the fitted size. fitImage resets both to a centred fit whenever the drawable or the view size
 * changes, and on double tap. Pinch and drag change the matrix incrementally. After each change,
 * applyMatrix maps the image bounds through the matrix and shifts it back within the rules of
 * offset.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its image and lets the user pinch-zoom (1x to 4x), drag the zoomed image and
 * double-tap back to the fitted size.
 */
public class ZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * Total zoom relative to the fitted image, kept between 1 and MAX_SCALE. A value of 1 means
     * fitted.
     */
    private float mScale = 1f;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The target zoom is clamped, and only the ratio is applied. From mScale 3 with
                // factor 1.5, 4.5 is clamped to 4, so the matrix is scaled by 4/3.
                float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                float factor = scale / mScale;
                mScale = scale;
                // Scaling about the focus point keeps the spot under the fingers in place.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the previous position minus the current one, so they are
                // negated to follow the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fitImage();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the rest of each gesture coming to
        // this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // mMatrix is still null while the super constructor sets an image from the layout
        if (mMatrix == null || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || getWidth() == 0) {
            return;
        }
        // getWidth() of 0 means the view is not laid out yet; onSizeChanged calls this method
        // again once it is. setRectToRect replaces the whole matrix, discarding any zoom or pan. A
        // 400 by 200 image in a 1080 by 1920 view scales by 2.7 to 1080 by 540, with 690 px above
        // and below.
        mScale = 1f;
        mMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(mMatrix);
    }

    /**
     * Keeps the image centred while smaller than the view and its edges on the view's edges
     * otherwise.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // The drawable's bounds, mapped through the current matrix, give the image's on-screen
        // rectangle.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        mMatrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        setImageMatrix(mMatrix);
    }

    /**
     * The extra shift for one axis. If the image fits within size, it is centred: start 100, end
     * 500, size 1080 gives (1080 - 500 - 100) / 2 = 240, leaving 340 on each side. If it is
     * larger, a gap at the start is closed by -start and a gap at the end by size - end. Otherwise
     * the shift is 0.
     */
    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - end - start) / 2;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
