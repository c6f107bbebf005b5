package com.neusoft.sdk.codeless;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * The codeless screenshot: the window drawn at a smaller scale, sent as Base64 JPEG.
 */
public class ImgCompressNeu {

	/** The screenshot's size against the window's: 0.5 halves the width and the height. */
	public static float scale = 0.5f;

	private static final int JPEG_QUALITY = 60;

	/**
	 * Draws view into a bitmap {@link #scale} times its size (at least 1 x 1).
	 */
	public static Bitmap getViewBitmap(View view) {
		int width = Math.max(1, Math.round(view.getWidth() * scale));
		int height = Math.max(1, Math.round(view.getHeight() * scale));
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		canvas.scale(scale, scale);
		view.draw(canvas);
		return bitmap;
	}

	public static String bitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
