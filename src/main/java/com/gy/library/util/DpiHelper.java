/*
 * Converts dp to whole pixels with the system screen density, rounded to nearest.
 */
package com.gy.library.util;

import android.content.res.Resources;

public class DpiHelper {

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
