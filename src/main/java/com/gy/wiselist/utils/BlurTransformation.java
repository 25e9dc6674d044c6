/*
 * Copies the bitmap's pixels into an array and averages them along rows with a sliding window,
 * writing each result transposed so that the next call averages the other axis. The pixels are
 * returned in a bitmap from Glide's pool. equals, hashCode and the disk cache key all depend on
 * radius, so results at different radii are cached separately.
 */
package com.gy.wiselist.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image with two box-blur passes of the given radius.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.gy.wiselist.utils.BlurTransformation";
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        // Two full-size buffers are needed because blur reads one and writes the other, and they
        // swap roles between the two calls.
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < 2; i++) {
            // each call blurs rows and writes them transposed, so two calls cover both axes
            blur(pixels, temp, w, h);
            blur(temp, pixels, h, w);
        }
        // The result keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private void blur(int[] in, int[] out, int w, int h) {
        // div is the window width: a radius of 2 averages 5 pixels.
        int div = 2 * radius + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // Seeds the window centred on x = 0 and clamps out-of-range indexes to the row's
                // ends, so edge pixels repeat.
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div);
                // Slides the window right by adding the pixel that enters and removing the one
                // that leaves, both clamped. With radius 1 and channel values 30, 60, 90, the seed
                // sum is 30+30+60=120, giving 40; then +90-30 gives 180, giving 60.
                int p1 = in[row + Math.min(x + radius + 1, w - 1)];
                int p2 = in[row + Math.max(x - radius, 0)];
                a += (p1 >>> 24) - (p2 >>> 24);
                r += ((p1 >> 16) & 0xff) - ((p2 >> 16) & 0xff);
                g += ((p1 >> 8) & 0xff) - ((p2 >> 8) & 0xff);
                b += (p1 & 0xff) - (p2 & 0xff);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
