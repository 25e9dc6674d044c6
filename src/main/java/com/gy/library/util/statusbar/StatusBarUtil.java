/*
 * Adjusts the window's status bar: lets content draw beneath it, sets its colour, switches its
 * icons between dark and light, and measures its height from the platform's own dimension
 * resource.
 */
package com.gy.library.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {

    /**
     * Lays the screen out under the status bar, coloured with the theme's colorPrimary or left
     * transparent; its text is dark unless withoutUseStatusBarColor.
     */
    public static void setStatusBar(Activity activity, boolean useThemeStatusBarColor, boolean withoutUseStatusBarColor) {
        Window window = activity.getWindow();
        // Replaces every system UI flag set before, so any light-status-bar flag is cleared here.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (useThemeStatusBarColor) {
            TypedValue value = new TypedValue();
            // Follows references so value.data holds the final colour; a fresh TypedValue has data
            // 0, which is transparent, if nothing resolves.
            activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
            window.setStatusBarColor(value.data);
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Has to come after the flag reset above, since that reset would otherwise wipe the
        // light-status-bar flag set here.
        setStatusTextColor(!withoutUseStatusBarColor, activity);
    }

    /**
     * Dark status bar text (and icons) when useDart, light otherwise.
     */
    public static void setStatusTextColor(boolean useDart, Activity activity) {
        // The light-status-bar flag exists only from API 23; older devices keep their default text
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (useDart) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and the height is then 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The screen's height below the status bar.
     */
    public static int getContentHeight(Activity activity) {
        // For example, a 2400 px display with a 96 px status bar gives 2304.
        return activity.getResources().getDisplayMetrics().heightPixels - getStatusBarHeight(activity);
    }
}
