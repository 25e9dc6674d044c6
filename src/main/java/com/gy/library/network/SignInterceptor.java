/*
 * Rewrites each outgoing OkHttp request to carry a content type, the stored login token and an app
 * version tag, then passes it down the chain.
 */
package com.gy.library.network;

import android.content.Context;

import com.gy.library.util.SharedPrefUtil;
import com.gy.library.util.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class  SignInterceptor implements Interceptor {
    private final Context mContext;

    public SignInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Form encoding is the default; only URLs containing app/notes/addnote are sent as JSON.
        String contentType = "application/x-www-form-urlencoded; charset=UTF-8";
        if (chain.request().url().toString().contains("app/notes/addnote")){
            contentType = "application/json";
        }
        Request request = chain.request()
                .newBuilder()
                .addHeader("Content-Type", contentType)
                .addHeader("token", SharedPrefUtil.get("token", ""))
                .addHeader("version", "android_".concat(Utils.getVersionName(mContext)))
                .build();
        // Any exception from the chain, not only I/O errors, is rethrown as an IOException with a
        // fixed message; the original is only printed.
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException("Network error,no Internet");
        }
    }
    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8; a null body gives ""
     * and a write failure gives a fixed marker string.
     */
    private String bodyToString(final RequestBody request){
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if(copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }
}
