/*
 * Reads and writes booleans, ints, longs and strings in one preferences file through a context
 * stored by init. Every method checks that context first: before init, writes, removals and clear
 * do nothing, and reads return the caller's default.
 */
package com.gy.library.util;

import android.content.Context;

public class SharedPrefUtil {

    /**
     * Multi-process mode makes each getSharedPreferences call check whether another process has
     * changed the file.
     */
    public static final int MODE = Context.MODE_MULTI_PROCESS;
    public static final String INBASIS_PREF_FILE_NAME = "shared";

    /**
     * Keeps a strong reference to whatever context init received, for as long as the class stays
     * loaded.
     */
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static void remove(String key) {
        if (mContext != null)
            mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).edit().remove(key).commit();
    }

    public static void put(String key, boolean value) {
        if (mContext != null)
            mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).edit().putBoolean(key, value).commit();
    }

    /**
     * If a key was stored with a different type, getBoolean throws ClassCastException, and the
     * other typed getters behave the same way.
     */
    public static boolean get(String key, boolean defaultValue) {
        if (mContext != null)
            return mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).getBoolean(key, defaultValue);
        return defaultValue;
    }

    public static void put(String key, String value) {
        if (mContext != null)
            mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).edit().putString(key, value).commit();
    }

    public static void put(String key, int value) {
        if (mContext != null)
            mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).edit().putInt(key, value).commit();
    }

    public static int get(String key, int defaultValue) {
        if (mContext != null)
            return mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).getInt(key, defaultValue);
        return defaultValue;
    }

    public static String get(String key, String defaultValue) {
        if (mContext != null)
            return mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).getString(key, defaultValue);
        return defaultValue;
    }

    public static void put(String key, long value) {
        if (mContext != null)
            mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).edit().putLong(key, value).commit();
    }

    public static long get(String key, long defaultValue) {
        if (mContext != null)
            return mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).getLong(key, defaultValue);
        return defaultValue;
    }

    public static void clear() {
        if (mContext != null)
            mContext.getSharedPreferences(INBASIS_PREF_FILE_NAME, MODE).edit().clear().commit();
    }
}
