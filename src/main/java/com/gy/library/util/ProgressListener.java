/*
 * Callback that reports transfer progress and hands over the finished response body.
 */
package com.gy.library.util;

import okhttp3.ResponseBody;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);

    void onDownFinish(ResponseBody responseBody);
}
