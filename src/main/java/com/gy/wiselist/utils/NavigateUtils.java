package com.gy.wiselist.utils;

import android.content.Context;
import android.content.res.Resources;

public class NavigateUtils {

    /**
     * Height of the system navigation bar in pixels, 0 if the system defines none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
