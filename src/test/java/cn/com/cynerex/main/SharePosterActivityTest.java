/*
 * Opens SharePosterActivity with the extras the share sheet passes and checks the poster end to
 * end: the shown title and time, the QR code decoded with ZXing from both the on-screen image and
 * the written JPEG, the system share sent through a chooser with a FileProvider URI, and the album
 * copy saved into DCIM under a timestamped name. open waits until posterPath is set, so the poster
 * file is on disk before tests read it. Native graphics mode and a fixed 360 by 640 dp xxhdpi
 * screen let real bitmaps be drawn and decoded.
 */
package cn.com.cynerex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;

/**
 * The share poster: its QR code reads back as the story's link, and the poster is written, shared
 * through the system and saved to the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SharePosterActivityTest {
    /**
     * LINK is the text the QR code must decode to, and ARTICLE names the poster file.
     */
    public static final String LINK = "http://127.0.0.1/news/story/42.html";
    public static final String ARTICLE = "20240102030405";

    /** Opens the poster screen as the share sheet does and waits until the poster file is written. */
    public static SharePosterActivity open() throws Exception {
        // The screen shows the title only up to its hyphen, so Harbour lights-示例資訊站 becomes
        // Harbour lights, and the time as 2024年01月02日 03:04, dropping the seconds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SharePosterActivity.class)
                .putExtra("LogoUrl", LINK)
                .putExtra("articleId", ARTICLE)
                .putExtra("title", "Harbour lights-示例資訊站")
                .putExtra("publishTime", "2024-01-02 03:04:05");
        SharePosterActivity activity = (SharePosterActivity) AppDriver.open(intent);
        // posterPath stays null until the poster has been written, which may take up to 5000.
        AppDriver.until(() -> activity.posterPath != null, 5000);
        return activity;
    }

    /** Decodes an image file (from its bytes: decodeFile needs java.io opened to Robolectric). */
    public static Bitmap read(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Copies every pixel out as ARGB ints row by row with a stride of w, binarises them for
        // ZXing and decodes with TRY_HARDER; decode throws when it finds no QR code, which fails
        // the test.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        return new QRCodeReader().decode(binary, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    @Test
    public void posterCarriesTheLinkAndIsSaved() throws Exception {
        SharePosterActivity activity = open();
        assertEquals("Harbour lights", activity.titleView.getText().toString());
        assertEquals("2024年01月02日 03:04", activity.timeView.getText().toString());
        assertEquals(LINK, decode(((BitmapDrawable) activity.qrcodeLogo.getDrawable()).getBitmap()));

        // The poster goes into the app's external Documents folder as ARTICLE followed by
        // poster.jpg.
        File poster = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), ARTICLE + "poster.jpg");
        assertEquals(poster.getAbsolutePath(), activity.posterPath);
        Bitmap snapshot = read(poster);
        assertNotNull(snapshot);
        // Decoding the saved file shows the QR code still reads after JPEG encoding.
        assertEquals(LINK, decode(snapshot));

        activity.findViewById(R.id.ll_share_system).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share tap starts a chooser, and the ACTION_SEND it wraps sits in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a URI from the app's fileProvider authority that points at the same
        // poster file.
        assertEquals(activity.getPackageName() + ".fileProvider", stream.getAuthority());
        assertTrue(stream.toString(), stream.getPath().endsWith("/" + ARTICLE + "poster.jpg"));

        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        activity.findViewById(R.id.ll_save_album).performClick();
        // Saving finishes asynchronously, so the test waits until DCIM holds a file; exactly one
        // is expected, named IMG_ with eight date digits, an underscore, six time digits and
        // .JPEG.
        AppDriver.until(() -> dcim.list() != null && dcim.list().length > 0, 5000);
        String[] saved = dcim.list();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0], saved[0].matches("IMG_\\d{8}_\\d{6}\\.JPEG"));
        assertNotNull(read(new File(dcim, saved[0])));
    }
}
