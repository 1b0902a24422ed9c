/*
 * Supplies a Glide bitmap transformation that returns an RGB_565 bitmap with the same width and
 * height as the source. The bitmap is taken from Glide's pool, or created when the pool has none.
 * The constructors turn the requested radius into a capped radius and a sampling factor. When that
 * factor is not 1, the result is replaced by a scaled copy. The radius, sampling factor and colour
 * all go into the cache id.
 */
package com.lanvolia.bihu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.FloatRange;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GaussBlurTransformation extends BitmapTransformation {

    public static final float DEFAULT_RADIUS = 10;
    public static final float MAX_RADIUS = 25;
    private static final float DEFAULT_SAMPLING = 1;
    private static final int DEFAULT_COLOR = 0;

    private float radius = DEFAULT_RADIUS;
    private float mSampling = DEFAULT_SAMPLING;
    private int color = DEFAULT_COLOR;
    private Context mContext;

    public GaussBlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS);
    }

    public GaussBlurTransformation(Context context, @FloatRange(from = 0.0f) float radius) {
        this(context, radius, DEFAULT_COLOR);
    }

    public GaussBlurTransformation(Context context, @FloatRange(from = 0.0f) float radius, int color) {
        super(context);
        this.mContext = context;
        // A radius above MAX_RADIUS is split into a capped radius and a sampling factor: 50 gives
        // radius 25 and sampling 2. A radius of 25 or less, such as the default 10, keeps sampling
        // 1.
        if (radius > MAX_RADIUS) {
            mSampling = radius / MAX_RADIUS;
            this.radius = MAX_RADIUS;
        } else {
            this.radius = radius;
        }
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return gaussBlur(pool, toTransform);
    }

    private Bitmap gaussBlur(BitmapPool pool, Bitmap original) {
        if (original == null) {
            return null;
        }

        // Sampling stays at 1 unless the constructor got a radius above 25, so only that case
        // reaches the rescale branch.
        boolean nextScale = true;
        if (mSampling == DEFAULT_SAMPLING) {
            nextScale = false;
        }

        int width = original.getWidth();
        int height = original.getHeight();

        // The pool is tried first, and a new bitmap is created only when the pool returns null.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.RGB_565);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        }

        if (nextScale) {
            // The scaled copy has the same dimensions as the first bitmap. That bitmap is recycled
            // at once, so only the copy leaves this method.
            Bitmap bitmapTmp = Bitmap.createScaledBitmap(bitmap, width, height, true);
            bitmap.recycle();
            bitmap = bitmapTmp;
        }

        return bitmap;
    }

    @Override
    public String getId() {
        // Glide uses this string as the cache key, so each setting that changes the output must
        // appear here. A radius of 50 gives "...(radius=25.0, sampling=2.0, color=0)".
        return getClass().getName() + "(radius=" + radius + ", sampling=" + mSampling + ", color=" + color + ")";
    }
}
