/*
 * Opens the tip-off form from the home tab and checks it against the tips the local server
 * records. A nine-character tip gets the length toast and adds no record. Then one picture is
 * supplied as if picked from the gallery, and a longer tip with a name is sent. The newest record
 * must hold the content, the trimmed name, an empty location and the picture's file name and size,
 * and the form's activity must finish.
 */
package cn.com.cynerex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.newspaper.TipSubmitFragment;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKTabActivity;
import localserver.LocalServer;

/** The tip-off form from the home tab: too short a tip is refused; one with a picture arrives. */
@RunWith(RobolectricTestRunner.class)
public class TipOffTest {
    /**
     * Bytes served as the picture's content; only their count is checked, against the size the
     * server records for the uploaded file.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a, 1, 2, 3};

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void nineCharactersAreRefusedAndATipWithAPictureIsReceived() throws Exception {
        HKTabActivity tabs = (HKTabActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
        tabs.newsFragment.getView().findViewById(R.id.iv_main_revelation).performClick();
        BrokeActivity broke = (BrokeActivity) AppDriver.next(tabs, 3000);
        TipSubmitFragment form = broke.fragment;
        // Counted first because other tests on the same server may have left tips; every later
        // check compares against this base.
        int received = LocalServer.records("tips").size();

        form.binding.tvContent.setText("123456789");
        // The counter shows the content length over 10000; here nine characters give 9/10000.
        assertEquals("9/10000", form.binding.tvWords.getText().toString());
        form.binding.tvSubmit.performClick();
        AppDriver.settle(300);
        assertEquals("爆料內容不少於10個字", ShadowToast.getTextOfLatestToast());
        // The refused tip must not reach the server.
        assertEquals(received, LocalServer.records("tips").size());

        // A picture from the gallery: the add tile asks for one, the gallery answers with its uri.
        ColumnPageTest.row(form.binding.recyclerPhoto, 0).findViewById(R.id.fiv).performClick();
        Intent pick = shadowOf(broke).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "harbour.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // Inserting gives a real content uri, and the registered supplier then makes the resolver
        // return PICTURE when the form opens that uri.
        Uri picture = broke.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        shadowOf(broke.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(PICTURE));
        shadowOf(broke).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        AppDriver.settle(200);
        // Two items: the picked picture plus the add tile that stays after it.
        assertEquals("the picture and the add tile", 2, form.binding.recyclerPhoto.getAdapter().getItemCount());

        form.binding.tvContent.setText("Flooding on Harbour Road");
        form.binding.tvInformerName.setText(" Chan ");
        form.binding.tvSubmit.performClick();
        // Waits for the new record, then settles a little more so the success toast and the finish
        // have happened before they are checked.
        AppDriver.until(() -> LocalServer.records("tips").size() > received, 5000);
        AppDriver.settle(200);
        List<JsonObject> tips = LocalServer.records("tips");
        assertEquals(received + 1, tips.size());
        JsonObject tip = tips.get(tips.size() - 1);
        assertEquals("Flooding on Harbour Road", tip.get("content").getAsString());
        // The name was typed with spaces around it; the record must have them trimmed.
        assertEquals("Chan", tip.get("name").getAsString());
        assertEquals("", tip.get("location").getAsString());
        JsonObject file = tip.getAsJsonArray("files").get(0).getAsJsonObject();
        // The file name is matched as a pattern, the display name's stem, an underscore, digits
        // and the extension, because the digits vary from run to run.
        assertTrue(file.get("name").getAsString(), file.get("name").getAsString().matches("harbour_\\d+\\.png"));
        assertEquals(PICTURE.length, file.get("size").getAsInt());
        assertEquals("爆料成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(broke.isFinishing());
    }
}
