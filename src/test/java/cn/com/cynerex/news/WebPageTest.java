/*
 * Checks two web screens reached from the home tab, each served by the local server. A web story
 * loads its page by address and keeps mixed content in compatibility mode. Its share button
 * refuses until the page has reported its details. Its JavaScript bridge, fetched from the
 * Robolectric shadow, opens an article story. The headline ad opens a simple web page whose
 * certificate-error prompt must let the load go on only after the positive button.
 */
package cn.com.cynerex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.main.HKTabActivity;
import localserver.LocalServer;

/** A web story: the page at the story's address, its share waiting for the page, and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Starts the local server once for both tests, before either opens a screen.
     */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void aWebStoryShowsItsPageAndItsBridgeOpensStories() throws Exception {
        HKSloganActivity page = (HKSloganActivity) StoryScreens.open(StoryScreens.home(), null, "要聞文化：第5則新聞");
        WebView web = page.findViewById(R.id.wv_content);
        // The story is loaded from its address on the server, not from HTML handed in as data.
        assertEquals(LocalServer.baseUrl() + "/doc/special-5.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("plain-http scripts stay out of a secure page", WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
                web.getSettings().getMixedContentMode());

        // Until the page has told its title, description and address there is nothing to share.
        ImageView share = page.findViewById(R.id.img_right);
        // The share button must be shown and carry an image, so the click below reaches a visible
        // button.
        assertTrue("the bar's share button shows", share.isShown() && share.getDrawable() != null);
        share.performClick();
        // With no page details reported yet, the click only raises this toast.
        assertEquals("頁面內容未加載完成，請稍後分享!", ShadowToast.getTextOfLatestToast());

        // The page's script hands a story to the app, which opens it on its own screen.
        ((HKSloganActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("MyWenweipoApp"))
                .HtmlToAndroid("{\"id\":\"60b200000000000000005001\",\"contentType\":0,\"storyType\":\"ARTICLE\",\"jsonUrl\":\""
                        + LocalServer.baseUrl() + "/json/story/60b200000000000000005001.json\"}");
        // The bridge call above is expected to start an article screen; if a different screen
        // starts, the cast fails the test.
        CyneRexDetailsActivity article = (CyneRexDetailsActivity) AppDriver.next(page, 3000);
        AppDriver.settle(1000);
        // rows scrolls the whole list, so a related story below the first screenful is still
        // found.
        assertTrue(StoryScreens.rows(article.binding.recycleView).contains("要聞交通：第1則新聞"));
    }

    @Test
    public void theHeadlineAdsPageAsksBeforeGoingOnPastACertificateError() throws Exception {
        HKTabActivity tabs = StoryScreens.home();
        // The advertisement icon at the top of the shown feed opens the simple web page.
        StoryScreens.feed(tabs).findViewById(R.id.iv_top_advertisement_icon).performClick();
        HKSimpleWebViewActivity page = (HKSimpleWebViewActivity) AppDriver.next(tabs, 3000);
        WebView web = page.findViewById(R.id.wv_content);
        assertEquals(LocalServer.baseUrl() + "/doc/story-60b200000000000000005006.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("要聞體育：第6則新聞", page.binding.viewTopBar.title.getText().toString());

        // A one-element array, because the anonymous handler can only capture an effectively final
        // local; proceed flips its only slot.
        boolean[] proceeded = {false};
        // Robolectric loads nothing, so the client's certificate-error callback is called by hand,
        // with a null error and a handler that records whether proceed was called.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, null);
        // The prompt is taken as the latest dialog shown, and it must be an androidx AlertDialog
        // for the cast to hold.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(prompt.getWindow().getDecorView()).contains(page.getString(R.string.web_view_SSL_error)));
        assertFalse("nothing goes on before the reader says so", proceeded[0]);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(100);
        // Only the positive button lets the load go on.
        assertTrue(proceeded[0]);
    }
}
