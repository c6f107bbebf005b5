/*
 * Opens the story share sheet on a bare activity and checks that all seven target rows show. It
 * then picks the system target and checks the started intent. That intent is a chooser wrapping an
 * ACTION_SEND, addressed to the only app registered for plain text, whose text holds the story's
 * title and share link. The package manager is given one text-sharing app beforehand, because
 * Robolectric lists none by itself.
 */
package cn.com.cynerex.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.StoryObj;
import localserver.LocalServer;

/** The story share sheet: its targets, and the system share of the story's title and link. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    @BeforeClass
    public static void server() {
        // Gives the test class a fresh local server before it runs.
        AppDriver.freshServer();
    }

    @Test
    public void sheetSharesTitleAndLinkThroughTheSystem() throws Exception {
        // A plain AppCompatActivity, built and set up by Robolectric, hosts the sheet, so no app
        // screen or feed is needed.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // one app that takes shared text, as a phone has
        ResolveInfo notes = new ResolveInfo();
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.activityInfo.name = "com.example.notes.ShareActivity";
        // Makes this the one match for a plain-text ACTION_SEND; the package check on the send
        // intent below relies on it being the only one.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), notes);

        StoryObj story = new StoryObj();
        story.setId("42");
        story.setColumnId("7");
        story.setTitle("Harbour lights");
        story.setShareUrl("http://127.0.0.1/news/story/42.html");
        // The story carries only what is set above; its title and share link are the parts checked
        // in the shared text.
        ShareUtils.showStoryShareDialogSimple(activity, story);
        AppDriver.settle(100);

        // The sheet is found as the latest dialog Robolectric saw shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        for (int id : new int[]{R.id.ll_facebook, R.id.ll_whatsApp, R.id.ll_weChat, R.id.ll_moments,
                R.id.ll_email, R.id.ll_system, R.id.ll_poster}) {
            assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
        }

        // Picking the system target must first close the sheet and then start the chooser.
        sheet.findViewById(R.id.ll_system).performClick();
        AppDriver.settle(100);
        assertFalse(sheet.isShowing());
        // Takes the next intent started through the application's shadow; null would mean nothing
        // was started.
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.example.notes", send.getComponent().getPackageName());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is checked only at its ends: "Harbour lights-" first, then a newline and the
        // link last, whatever lies between.
        assertTrue(text, text.startsWith("Harbour lights-"));
        assertTrue(text, text.endsWith("\nhttp://127.0.0.1/news/story/42.html"));
    }
}
