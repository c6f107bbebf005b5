/*
 * Glide bitmap transformation that draws the source into a bitmap reduced by an integer sampling
 * factor and blurs that smaller bitmap with the given radius. Radius and sampling are the only
 * settings that take part in equals, hashCode and the disk cache key, so Glide treats two
 * instances with the same pair as the same transformation.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that shrinks the source by `sampling` and then blurs it. It tries
 * RenderScript first and falls back to FastBlur.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Prefix of the disk cache key; ID_BYTES holds its encoded form so the string is encoded only
     * once.
     */
    public static final String ID = "com.example.glidetest.BlurTransformation";
    public static Charset charset = Charset.forName("UTF-8");
    public static String charsetName = charset.name();
    public static final byte[] ID_BYTES = ID.getBytes(charset);

    /**
     * Defaults used by the shorter constructors: radius 25 and sampling 1, which keeps the source
     * size.
     */
    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLING = 1;

    public Context context;
    public BitmapPool pool;
    public int radius;
    public int sampling;


    public BlurTransformation(Context context) {
        this(context, Glide.get(context).getBitmapPool(),
                DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool pool) {
        this(context, pool, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool pool, int radius) {
        this(context, pool, radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }


    /**
     * Every other constructor ends here; the application context is kept instead of the one passed
     * in, so holding this transformation does not hold on to an activity.
     */
    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        this.context =  context.getApplicationContext();
        this.pool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division truncates, so a 1001x600 source with sampling 4 gives a 250x150 bitmap.
        // A sampling of 0 makes this division throw ArithmeticException.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        // the pool given at construction is used, not the one passed in
        Bitmap bitmap = this.pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        // The pool may have no bitmap of that size and config, in which case a new one is
        // allocated.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes drawing the full-size source at 0,0 fill the
        // smaller bitmap, and the filter flag smooths pixels during that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // If RenderScript throws RSRuntimeException, FastBlur blurs the same downscaled bitmap
        // instead. The result is returned at the reduced size, not at outWidth x outHeight.
        try {
            bitmap = RSBlur.blur(context, bitmap, radius);
        }catch (RSRuntimeException e){
            bitmap = FastBlur.blur(bitmap, radius, true);
        }
        return bitmap;
    }

    /**
     * Context and pool are ignored, so instances with equal radius and sampling compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal instances hash equally; radius 25
        // with sampling 1 adds 25010 to the constant.
        return -1101041951 + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The text "radius,sampling", for example "25,4", follows the ID; the comma keeps pairs
        // such as 2,54 and 25,4 from producing the same bytes.
        messageDigest.update(ID_BYTES);
        messageDigest.update((radius + "," + sampling).getBytes(charset));
    }
}
