/*
 * Assorted helpers: encoding a bitmap as JPEG bytes, detecting video elements in HTML with Jsoup,
 * copying text to the clipboard, reading device identifiers and hex-encoding MD5 digests.
 * getDeviceId joins ANDROID_ID and the build serial and passes the result through md5Hex. If MD5
 * is unavailable, it returns the raw joined string instead.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import org.jsoup.Jsoup;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MiscUtils {
    //将Bitmap 转换为JPEG的字节流
    public static byte[] bitmapToJpegBytes(final Bitmap bmp, boolean needRecycle) {
        int i;
        int j;
        // The output is a square whose side is the shorter edge, taken from the top-left corner: a
        // 200x120 bitmap becomes the 120x120 region from (0,0) to (120,120).
        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getHeight();
            j = bmp.getHeight();
        }

        // RGB_565 has no alpha channel, so transparency in the source is not kept.
        Bitmap localBitmap = Bitmap.createBitmap(i, j,
                Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i,
                    j), null);
            // The source is recycled only after drawBitmap has read it. With needRecycle true, the
            // caller's bitmap cannot be used afterwards.
            if (needRecycle)
                bmp.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();

            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    localByteArrayOutputStream);
            // Recycling after compress is possible because the encoded bytes are already in the
            // stream.
            localBitmap.recycle();
            byte[] array = localByteArrayOutputStream.toByteArray();

            try {
                localByteArrayOutputStream.close();
                return array;
            } catch (Exception e) {
            }
            i = bmp.getHeight();
            j = bmp.getHeight();
        }
    }

    public static boolean hasVideoContent(String htmlContent) {
        if (StringUtils.isEmpty(htmlContent)) {
            return false;
        }
        // Returns true if any element has a data-mimetype attribute equal to "video"; input that
        // StringUtils.isEmpty rejects returns false without parsing.
        return !Jsoup.parse(htmlContent).select("[data-mimetype=video]").isEmpty();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "label" is the clip description, not part of the copied text.
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
    }

    public synchronized static String getWifiMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID );
        String serial = Build.SERIAL;
        // String concatenation turns a null part into the text "null", so a missing ANDROID_ID or
        // serial still yields a string to hash.
        String dId = androidId + serial;
        try {
            dId = MiscUtils.md5Hex(dId);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return dId;
    }


    public static String md5Hex(String pwd) throws NoSuchAlgorithmException {
        MessageDigest md;
        byte[] md5Bytes;
        md = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so the digest of non-ASCII input depends on
        // that charset.
        md5Bytes = md.digest(pwd.getBytes());

        StringBuilder result = new StringBuilder();

        // Each byte becomes two lowercase hex digits, padded when below 16, e.g. 0x0a becomes
        // "0a"; MD5's 16 bytes give 32 characters.
        for (int i = 0; i < md5Bytes.length; i++) {
            int val = md5Bytes[i] & 0xff;
            if (val < 16) {
                result.append(0);
            }
            result.append(Integer.toHexString(val));
        }
        return result.toString();
    }
}
