/*
 * Keeps draggable tags as children of a RelativeLayout. addTagView inflates the tag layout, shows
 * its text on one side of the dot and adds it to the layout. It then places the tag after layout
 * and moves it by touch deltas. moveTag clamps every placement, initial and dragged, so each tag
 * stays inside this layout.
 */
package com.gy.wiselist.view.xiaohongshu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gy.wiselist.databinding.RandomTagLayoutBinding;

/**
 * Layer over an image holding text tags that the user can drag around.
 */
public class RandomDragTagLayout extends RelativeLayout {

    public RandomDragTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a tag whose dot sits at (xPercent, yPercent) of this layout, with the text left of the
     * dot when showLeft is true and right of it otherwise.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addTagView(String content, float xPercent, float yPercent, boolean showLeft) {
        // The view is inflated with the layout for its LayoutParams but not attached, so addView
        // below attaches it exactly once.
        RandomTagLayoutBinding binding = RandomTagLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.leftTvTag.setText(content);
        binding.rightTvTag.setText(content);
        // Only one side's label and connecting line are visible. The other side is GONE so it
        // takes no space.
        int left = showLeft ? VISIBLE : GONE;
        int right = showLeft ? GONE : VISIBLE;
        binding.leftTagLayout.setVisibility(left);
        binding.leftLineView.setVisibility(left);
        binding.rightTagLayout.setVisibility(right);
        binding.rightLineView.setVisibility(right);
        View tag = binding.getRoot();
        addView(tag);
        // Posted because sizes are known only after layout. x puts the centre of flBreathing at
        // xPercent of the width: with width 1000, xPercent 0.3, and flBreathing at left 120 with
        // width 40, x = 300 - 120 - 20 = 160. y centres the tag on yPercent of the height.
        tag.post(() -> moveTag(tag,
                xPercent * getWidth() - binding.flBreathing.getLeft() - binding.flBreathing.getWidth() / 2f,
                yPercent * getHeight() - tag.getHeight() / 2f));
        tag.setOnTouchListener(new OnTouchListener() {
            // Raw screen coordinates of the previous event. Unlike view-relative coordinates, they
            // do not shift as the tag moves.
            private float lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps parent containers from taking over the drag as a scroll.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves the tag by the finger's travel since the previous event.
                        moveTag(v, v.getX() + event.getRawX() - lastX, v.getY() + event.getRawY() - lastY);
                        break;
                    default:
                        break;
                }
                // Updated on every event including DOWN, so the first MOVE measures from the
                // touch-down point.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });
    }

    private void moveTag(View tag, float x, float y) {
        // A tag larger than the layout makes the upper bound negative, and max then pins it at 0.
        tag.setX(Math.max(0, Math.min(x, getWidth() - tag.getWidth())));
        tag.setY(Math.max(0, Math.min(y, getHeight() - tag.getHeight())));
    }
}
