/*
 * Writes debug and error logs under one fixed tag; String.valueOf turns a null message into
 * "null".
 */
package com.gy.library.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
