/*
 * Decides whether a Context can still start an image load by looking for an Activity behind it and
 * checking that the Activity is neither finishing nor destroyed.
 */
package com.gy.wiselist.utils.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Image Loader 专用工具
 */

public class ImageLoaderUtils {

    /**
     * 方法描述：判断是否是一个有效的图像加载请求的上下文
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Only one level of wrapping is unwrapped through getBaseContext; a deeper chain falls
            // through to true.
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Contexts with no Activity found, such as the application context, always count as valid.
        return true;
    }

    /**
     * 方法描述：Activity是否Destroyed
     */
    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        }
        return mActivity.isFinishing() || mActivity.isDestroyed();
    }
}
