/*
 * Plugs the banner library into the app's image loading. Each banner page's ImageView is inflated
 * from the view_detail_banner layout, and images are loaded through GlideUtil from the path
 * converted to a string.
 */
package com.gy.wiselist.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.gy.wiselist.R;
import com.gy.wiselist.utils.image.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class DetailImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String.valueOf turns a null path into the text "null" rather than throwing.
        GlideUtil.loadUrl(context, imageView, String.valueOf(path));
    }

    @Override
    public ImageView createImageView(Context context) {
        // The base view is created and then discarded. The layout's root must be an ImageView or
        // the cast throws ClassCastException.
        super.createImageView(context);
        ImageView imageView = (ImageView) View.inflate(context, R.layout.view_detail_banner, null);
        return imageView;
    }
}
