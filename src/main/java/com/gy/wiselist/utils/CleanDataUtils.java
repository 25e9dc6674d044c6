/*
 * Recursively deletes the contents of the app's two cache directories: deleteDir descends into
 * each child before deleting it, so folders are already empty when removed, and the top
 * directories themselves stay.
 */
package com.gy.wiselist.utils;

import android.content.Context;

import java.io.File;

public class CleanDataUtils {

    /**
     * Empties the app's internal and external cache directories.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // getExternalCacheDir may return null, and listFiles returns null for plain files, so both
        // cases end the recursion here.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteDir(file);
            file.delete();
        }
    }
}
