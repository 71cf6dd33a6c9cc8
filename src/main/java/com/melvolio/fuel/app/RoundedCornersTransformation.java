/*
 * Converts the four corner radii from dp to pixels once, at construction. transform draws the
 * source through a BitmapShader into a rounded-rectangle path on a pooled ARGB_8888 bitmap the
 * same size as the source. equals, hashCode and updateDiskCacheKey all depend on the radii array,
 * so instances with equal radii share Glide's memory and disk cache entries.
 */
package com.melvolio.fuel.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide transformation that rounds each corner of an image by its own radius, given in dp in the
 * order top left, top right, bottom right, bottom left; a radius of 0 keeps the corner square.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.melvolio.fuel.app.RoundedCornersTransformation";

    /** x and y radius of each corner in pixels, in the order Path.addRoundRect reads them. */
    private final float[] radii;

    public RoundedCornersTransformation(Context context, float topLeft, float topRight, float bottomRight,
                                        float bottomLeft) {
        float density = context.getResources().getDisplayMetrics().density;
        // Each corner gets the same x and y value, so it is a circular arc: with density 2, a
        // topLeft of 8 dp becomes 16 px at indices 0 and 1.
        radii = new float[]{topLeft * density, topLeft * density, topRight * density, topRight * density,
                bottomRight * density, bottomRight * density, bottomLeft * density, bottomLeft * density};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // outWidth and outHeight are not read; the result keeps the source's width and height.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Pixels outside the path must stay transparent, which needs an alpha channel.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints each source pixel at the same coordinates in the result; CLAMP only
        // matters outside the source, which the path never reaches.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && Arrays.equals(radii, ((RoundedCornersTransformation) o).radii);
    }

    @Override
    public int hashCode() {
        // The ID hash is folded in so equal arrays in other transformation classes hash
        // differently.
        return ID.hashCode() * 31 + Arrays.hashCode(radii);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Eight floats of four bytes each make a 32-byte buffer, hashed after the ID bytes.
        ByteBuffer buffer = ByteBuffer.allocate(radii.length * 4);
        for (float radius : radii) {
            buffer.putFloat(radius);
        }
        messageDigest.update(buffer.array());
    }
}
