/*
 * Glide transformation that centre-crops through the parent class and then rounds all four corners
 * with TransformationUtils.roundedCorners. equals, hashCode and updateDiskCacheKey all build on
 * ID, radius and corner type, so Glide treats two instances as the same transformation only when
 * both settings match.
 */
package com.gy.wiselist.utils.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Center-crops the image, then rounds the corners chosen by CornerType with the radius in pixels.
 */
public class GlideRoundedCornersTransform extends CenterCrop {
    private static final String ID = "com.gy.wiselist.utils.image.GlideRoundedCornersTransform";
    private final float mRadius;
    private final CornerType mCornerType;

    public enum CornerType {
        ALL
    }

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        // Every corner gets mRadius. The corner type changes only equality and the cache key, not
        // the pixels.
        return TransformationUtils.roundedCorners(pool, source, mRadius, mRadius, mRadius, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).mRadius == mRadius
                && ((GlideRoundedCornersTransform) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        return (ID + mRadius + mCornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // This key must change whenever the output would change, or Glide serves a disk-cached
        // bitmap made with other settings. For example, radius 8 with ALL feeds ID + "8.0ALL".
        messageDigest.update((ID + mRadius + mCornerType).getBytes(CHARSET));
    }
}
