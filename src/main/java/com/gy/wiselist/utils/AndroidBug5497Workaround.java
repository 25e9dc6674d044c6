/*
 * Keeps a full-screen activity's content above the soft keyboard by resizing its first content
 * child on each global layout.
 */
package com.gy.wiselist.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-screen activities ignore adjustResize. This shrinks the content view to the visible area
 * while the soft keyboard is up and restores it afterwards.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The caller need not keep the instance, because the registered layout listener references
        // it.
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * This starts at 0, so the first layout pass with a nonzero visible bottom sets a height.
     */
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeightNow;
        int fullHeight = mChildOfContent.getRootView().getHeight();
        // The keyboard counts as shown when more than a quarter of the root height is hidden. For
        // example, with a root of 2000 and a visible bottom of 1400, the gap of 600 exceeds 500,
        // and with the child's top at 80 the height becomes 1320.
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            // keyboard shown
            int[] location = new int[2];
            mChildOfContent.getLocationOnScreen(location);
            frameLayoutParams.height = usableHeightNow - location[1];
        } else {
            frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        // Needed for the changed height to take effect.
        mChildOfContent.requestLayout();
    }
}
