/*
 * Reads screen and status-bar sizes in pixels and converts dp to pixels. The size methods read the
 * context's DisplayMetrics, while getWindowHeight and getWindowWidth query the real display
 * through an Activity's window manager. isStandardScreen combines those two to classify the aspect
 * ratio.
 */
package com.gy.wiselist.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.lang.reflect.Field;

public class DeviceInfoUtil {
    /**
    * Gets the phone's status bar height, or 50 if it can't be read.
    */
    public static int getStatusBarHeight(Context ctx) {
        // A raw pixel fallback, returned when any step of the reflective lookup fails.
        int result = 50;
        try {
            // Reads the framework's internal dimen id by reflection, then resolves it to pixels
            // against this context's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.valueOf(field.get(o).toString());
            result = ctx.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public static int getScreenHeightWithoutStatusBar(Context mContext) {
        // Subtracts the status bar from the height the DisplayMetrics report.
        return getScreenHeight(mContext) - getStatusBarHeight(mContext);
    }
    public static int getScreenWidth(Context ctx) {
        return getDisplayMetrics(ctx).widthPixels;
    }
    public static int getScreenHeight(Context ctx) {
        DisplayMetrics dm = getDisplayMetrics(ctx);
        // A null context or null resources give a height of 0.
        return dm != null ? dm.heightPixels : 0;
    }
    private static DisplayMetrics getDisplayMetrics(Context ctx) {
        if (ctx == null)
            return null;
        Resources res = ctx.getResources();
        if (res == null)
            return null;
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm;
    }
    /**
     * @desc 获取屏幕的实际高度
     */
    public static int getWindowHeight(Context ctx){
        // getRealMetrics reports the full display size. The context must be an Activity, otherwise
        // the cast throws ClassCastException.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getRealMetrics(metric);
        int height = metric.heightPixels;  // 屏幕高度（像素）
        return height;
    }
    /**
     * @desc 获取屏幕的实际宽度
     */
    public static int getWindowWidth(Context ctx){
        // Same lookup as getWindowHeight, but it returns the real display width.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getRealMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素
        return width;
    }
    /**
     * @desc 是否是标准屏幕
     */
    public static boolean isStandardScreen(Context ctx){
        if(getWindowHeight(ctx)==0 || getWindowWidth(ctx)==0){
            return false;
        }else if(getWindowHeight(ctx)/getWindowWidth(ctx)==1 || getWindowWidth(ctx)/getWindowHeight(ctx)==1){
            return false;
        }
        return true;
    }

    public static float dipToPx(Context context, int i) {
        // Scales by display density: 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) i,
                (context.getResources().getDisplayMetrics()));
    }
}
