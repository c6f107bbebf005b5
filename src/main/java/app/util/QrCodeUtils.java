/*
 * Renders text as a square QR bitmap, either plain black on white or with a logo scaled into the
 * center. Both paths encode UTF-8 text through QRCodeWriter, fill an ARGB pixel array row by row,
 * and return null if encoding throws WriterException. The logo path also raises error correction
 * to level H and overwrites the shared static logoSize with one tenth of the requested size before
 * drawing.
 */
package app.util;

import com.google.zxing.common.BitMatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtils {
    /**
     * Half the side of the logo square in pixels; createLogoQrCodeOfSize resets it on each call,
     * so this starting value lasts only until the first such call.
     */
    public static int logoSize = 50;

    public static Bitmap createQrCode(String contents) {
        return createQrCodeOfSize(contents, 500);
    }

    public static Bitmap createQrCodeOfSize(String contents, int size) {
        try {
            QRCodeWriter barcodeWriter;
            barcodeWriter = new QRCodeWriter();
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            //设置字符串的编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitmatrix = barcodeWriter.encode(contents, BarcodeFormat.QR_CODE, size, size, hints);
            // Pixels are stored row by row: pixel (x, y) sits at y * size + x, with set modules
            // opaque black and all others opaque white.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitmatrix.get(x, y)) {
                        pixels[y * size + x] = 0xff000000;
                    } else
                        pixels[y * size + x] = 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 生成带logo二维码
     */
    public static Bitmap createLogoQrCode(String contents, Bitmap logo) {
        return createLogoQrCodeOfSize(contents, 500, logo);
    }

    public static Bitmap createLogoQrCodeOfSize(String contents, int size, Bitmap logo) {
        try {
            // For the default size of 500 this gives 50, so the logo becomes 100 by 100 pixels.
            logoSize = size / 10;
            QRCodeWriter barcodeWriter;
            barcodeWriter = new QRCodeWriter();
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            //设置字符串的编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置容错率，高容错率下最高可容纳30%的图片遮挡
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bitmatrix = barcodeWriter.encode(contents, BarcodeFormat.QR_CODE, size, size, hints);
            int matrixWidth = bitmatrix.getWidth();
            int matrixHeight = bitmatrix.getHeight();
            // These give the center of the encoded matrix, around which the logo window is cut.
            int offsetX = matrixWidth / 2;
            int offsetY = matrixHeight / 2;
            //设置logo图标大小
            Matrix m = new Matrix();
            // Scaling by 2 * logoSize divided by the logo's own width and height stretches it to
            // exactly 2 * logoSize on each side, whatever its aspect ratio.
            float sx = (float) 2 * logoSize / logo.getWidth();
            float sy = (float) 2 * logoSize / logo.getHeight();
            m.setScale(sx, sy);
            //设置缩放信息
            Bitmap logoBitmap = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);

            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The bounds are strict, so with size 500 and a 500-wide matrix the window
                    // covers x and y from 201 to 299 and reads logo pixels 1 to 99.
                    if (x > offsetX - logoSize && x < offsetX + logoSize && y > offsetY - logoSize && y < offsetY + logoSize) {
                        //处于logo内的区域
                        pixels[y * size + x] = logoBitmap.getPixel(x - offsetX + logoSize, y - offsetY + logoSize);
                    } else if (bitmatrix.get(x, y)) {
                        //处于二维码内的区域
                        pixels[y * size + x] = 0xff000000;
                    } else
                        //处于二维码之外的空白区域
                        pixels[y * size + x] = 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            //画logo位于中央
            Bitmap outputBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas cvs = new Canvas(outputBitmap);
            // The QR bitmap is centered on a fresh canvas, and the scaled logo is then drawn over
            // its middle, at 200, 200 when the size is 500.
            cvs.drawBitmap(bitmap, (size - matrixWidth) / 2, (size - matrixHeight) / 2, null);
            cvs.drawBitmap(logoBitmap, (size - logoBitmap.getWidth()) / 2, (size - logoBitmap.getHeight()) / 2, null);

            return outputBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
