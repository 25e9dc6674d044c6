/*
 * Loads drawable resources and URLs into an ImageView through Glide, with each method building a
 * RequestOptions and then calling Glide.with(context).load(...).apply(options).into(iv). Every
 * method except loadRes uses the default_goods drawable as both the placeholder and the error
 * image. The rounded-corner overloads that take no radius pass 5 dp to their four-argument twins.
 * Those twins convert the radius to pixels with DeviceInfoUtil.dipToPx and hand it to
 * GlideRoundedCornersTransform for all corners.
 */
package com.gy.wiselist.utils.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.DeviceInfoUtil;

public class GlideUtil {

    /**
     * 加载图片资源
     */
    public static void loadRes(Context context, ImageView iv, int resourceId) {
        // No placeholder or error drawable is set here, unlike in the URL and rounded-corner
        // methods.
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(resourceId).apply(options).into(iv);
    }

    /**
     * 加载图片url
     */
    public static void loadUrl(Context context, ImageView iv, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_goods) //正在加载替代图
                .error(R.drawable.default_goods); //加载错误替代图
        // A null or empty url is not filtered out here; it goes straight to Glide, unlike in the
        // rounded-corner URL overload.
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * 加载图片url，圆形裁剪
     */
    public static void loadUrlCircle(Context context, ImageView iv, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_goods) //正在加载替代图
                .error(R.drawable.default_goods) //加载错误替代图
                .circleCrop();
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * 加圆角
     */
    public static void loadOval(Context context, ImageView iv, int resourceId){
        // A default radius of 5 dp, converted to pixels in the overload below.
        loadOval(context, iv, resourceId, 5);
    }

    public static void loadOval(Context context, ImageView iv, int resourceId, int dpRadius){
        // optionalTransform applies the rounded corners where Glide can transform the resource
        // type, and skips types it cannot transform instead of failing.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_goods) //正在加载替代图
                .error(R.drawable.default_goods) //加载错误替代图
                .optionalTransform(
                        new GlideRoundedCornersTransform(DeviceInfoUtil.dipToPx(context, dpRadius),
                                GlideRoundedCornersTransform.CornerType.ALL));

        Glide.with(context).load(resourceId).apply(options).into(iv);
    }


    /**
     * 加圆角
     */
    public static void loadOval(Context context, ImageView iv, String url){
        loadOval(context, iv, url, 5);
    }

    public static void loadOval(Context context, ImageView iv, String url, int dpRadius){
        // A null or empty url returns before Glide is called, so the ImageView keeps its current
        // image and does not even get the placeholder.
        if(TextUtils.isEmpty(url)){
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_goods) //正在加载替代图
                .error(R.drawable.default_goods) //加载错误替代图
                .optionalTransform(
                        new GlideRoundedCornersTransform(DeviceInfoUtil.dipToPx(context, dpRadius),
                                GlideRoundedCornersTransform.CornerType.ALL));

        Glide.with(context).load(url).apply(options).into(iv);
    }
}
