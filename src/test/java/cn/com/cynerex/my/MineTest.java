/*
 * Exercises Mine and the screens reached from it against a local server that is set up once for
 * the whole class. Sign-in goes through ApiClient and stores the result the way the login screen
 * does, without using the login screen itself. Most tests launch from the launcher through the
 * splash and guide into the tabs, then tap the news tab's mine button. Helpers tap to open a
 * screen, pass a finished screen's result back to its parent, pick a dialog choice by text, find a
 * shown row by text and sample the colour at a view's centre. Where a test changes data, it checks
 * the server's own lists or records as well as the screen.
 */
package cn.com.cynerex.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.api.ApiClientTest;
import app.newspaper.MyFragment;
import app.newspaper.NewsHomeTest;
import app.websocket.WebSocketManager;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.MyBannedBean;
import cn.com.cynerex.entity.MyBannedListBean;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.news.CyneRexDetailsActivity;
import cn.com.cynerex.news.StoryScreens;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.obj.MyFavoriteContentObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import localserver.LocalServer;
import model.EmptyData;
import prefs.Prefs;
import prefs.SpUtils;
import util.ImagePicker;

/** Mine and settings, reached from the news tab's "mine" button, as a signed-in reader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineTest {
    /**
     * Id of the story that the like, favourite and text-size tests act on; STORY_TITLE is the text
     * the lists are searched for.
     */
    static final String STORY = "60b200000000000000005001";
    static final String STORY_TITLE = "要聞交通：第1則新聞";

    @BeforeClass
    public static void server() {
        AppDriver.freshServer();
    }

    @Before
    public void camera() {
        // The reader has let the app use the camera (Mine asks for it before it fills the profile).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Runs after every test, including failed ones, so each test ends with the socket closed.
     */
    @After
    public void closeSocket() {
        // The app of this test ends here: its WebSocket must not answer the next sign-in's kick.
        WebSocketManager.getInstance().disconnect();
    }

    /** Signs in as HKLoginActivity does: the tokens in Prefs, the profile under sp_user_message_key. */
    public static UserMessageObj signIn(String account, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh captcha is fetched and passed to login along with the account and password.
        String captcha = ApiClientTest.captcha();
        LoginObj login = ApiClientTest.call(c -> ApiClient.getInstance().login(account, password, captcha, c),
                new ApiClientTest.Answer<LzyResponse<LoginObj>>() {}).body().data;
        // Both tokens go into Prefs before the profile request is made.
        Prefs.putString("access_token", login.getAccess_token());
        Prefs.putString("refresh_token", login.getRefresh_token());
        UserMessageObj user = ApiClientTest.call(c -> ApiClient.getInstance().getProfile(c),
                new ApiClientTest.Answer<LzyResponse<UserMessageObj>>() {}).body().data;
        // Stored under the key the tests read back with SpUtils.getObject, for example to pass the
        // user to likeArticle.
        SpUtils.putObject(app, "sp_user_message_key", user);
        return user;
    }

    /**
     * Set by openMine and read by mineAgain, so mineAgain can only follow an openMine in the same
     * test.
     */
    HKTabActivity tabs;

    /** From the launcher: splash, guide, the tabs, then the news tab's "mine" button. */
    MyFragment openMine() throws Exception {
        // Each call expects the guide after the splash; its enter button is clicked directly,
        // without paging through the guide.
        Activity guide = AppDriver.next(AppDriver.launch(), 3000);
        guide.findViewById(R.id.btn_guide).performClick();
        tabs = (HKTabActivity) AppDriver.next(guide, 3000);
        AppDriver.settle(500);
        return mineAgain();
    }

    /**
     * Reopens Mine from the tabs kept by openMine, for example after Mine has finished on logout.
     */
    MyFragment mineAgain() throws Exception {
        tabs.newsFragment.getView().findViewById(R.id.ivMine).performClick();
        HKMyActivity mine = (HKMyActivity) AppDriver.next(tabs, 3000);
        AppDriver.settle(300);
        return mine.contentFragment;
    }

    /** Opens what a tap started. */
    static Activity tap(View view, Activity from) throws Exception {
        view.performClick();
        return AppDriver.next(from, 3000);
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    static void giveBack(Activity parent, Activity child) throws Exception {
        assertTrue(child.isFinishing());
        // The child's result code and data are read from its shadow and passed to the parent
        // together with the child's own intent, which receiveResult uses to match the parent's
        // earlier request. The parent is then brought back and given time to refresh.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.back(parent);
        AppDriver.settle(400);
    }

    /** Taps the choice or button with this text in the dialog on top. */
    static void choose(String text) throws Exception {
        // Only the most recent dialog is searched, so a choice must be made before any other
        // dialog opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View view = StoryScreens.find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        view.performClick();
        AppDriver.settle(500);
    }

    /** The shown row that has this text. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so the row must be on screen; the first child whose
        // texts include the text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The colour at the middle of what the view shows. */
    static int middle(View view) {
        // The bitmap matches the view's size, and the centre pixel is read from it; for example, a
        // 300 by 200 view is sampled at (150, 100). A view of zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    static StoryObj story() {
        // A minimal story with only the id and title set, which the like and favourite requests in
        // these tests take.
        StoryObj story = new StoryObj();
        story.setId(STORY);
        story.setTitle(STORY_TITLE);
        return story;
    }

    @Test
    public void aSignedInReaderSeesTheirNameAndMail() throws Exception {
        signIn("demo", "demo1234");
        MyFragment mine = openMine();
        assertEquals("Demo Reader", mine.binding.userIdText.getText().toString());
        assertEquals("demo@cynerex.test", mine.binding.mailText.getText().toString());
        assertTrue(mine.binding.logoutSetting.isShown());
    }

    @Test
    public void servicesLoadAgainOnAPullAndOpenTheCellThatWasTappedInAnyRow() throws Exception {
        MyFragment mine = openMine();
        // The server is stopped before the services screen opens, so its first load fails. It is
        // started again before the pull, and the pull must then load the rows.
        LocalServer.stop();
        Activity services = tap(mine.binding.serviceSetting, mine.getActivity());
        AppDriver.settle(800);
        LocalServer.start();
        RecyclerView rows = services.findViewById(R.id.recycle_view);
        NewsHomeTest.pullDown(rows);
        // Each outer row holds its own RecyclerView of cells; the 醫療 cell is found inside the 生活
        // row's list.
        RecyclerView second = row(rows, "生活").findViewById(R.id.recycle_view);
        Activity page = tap(row(second, "醫療"), services);
        // The tapped cell opens a screen whose web_view_url extra is the server's base URL plus
        // the document path.
        assertEquals(LocalServer.baseUrl() + "/doc/service-4.html", page.getIntent().getStringExtra("web_view_url"));
    }

    @Test
    public void mineAsksForTheCameraWhenItOpensSignedInAndFillsTheNameOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the grant from the @Before method, which runs before this test body.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        signIn("demo", "demo1234");
        MyFragment mine = openMine();
        ShadowActivity.PermissionsRequest asked = shadowOf(mine.getActivity()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Until the permission answer arrives, the name is not filled in.
        assertNotEquals("the name waits for the answer", "Demo Reader", mine.binding.userIdText.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The test delivers the answer itself, using the request code and permissions the activity
        // asked with.
        mine.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Demo Reader", mine.binding.userIdText.getText().toString());
    }

    @Test
    public void mineFillsTheNameAlsoWhenTheCameraIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        signIn("demo", "demo1234");
        MyFragment mine = openMine();
        ShadowActivity.PermissionsRequest asked = shadowOf(mine.getActivity()).getLastRequestedPermission();
        mine.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // A denial must still lead to the name being shown.
        assertEquals("Demo Reader", mine.binding.userIdText.getText().toString());
    }

    @Test
    public void aNewNicknameAndSexShowAfterReopening() throws Exception {
        signIn("critic", "critic1234");
        MyFragment mine = openMine();
        HKMemberMessageActivity edit = (HKMemberMessageActivity) tap(mine.binding.editInformationIcon, mine.getActivity());
        // The critic account starts with 女 on the server; the test changes it to 男 below.
        assertEquals("女", edit.binding.tvSexData.getText().toString());

        HKChangeMemberCommonActivity change = (HKChangeMemberCommonActivity) tap(edit.binding.tvUsernameContainer, edit);
        // The suffix comes from the clock, for example 評論員123, so a repeated run sets a value
        // different from the stored one.
        String nickname = "評論員" + System.nanoTime() % 1000;
        change.binding.edtInput.setText(nickname);
        change.binding.saveBtn.performClick();
        // The change screen finishes on save; its result is handed to the profile editor so the
        // new nickname is part of what the editor saves.
        giveBack(edit, change);
        edit.binding.tvSexContainer.performClick();
        choose("男");

        edit.binding.saveBtn.performClick();
        // The first save, with the agreement box unchecked, is refused with this toast; checking
        // the box lets the second save through.
        assertEquals("請勾選並同意《服務協議》和《隱私政策》", ShadowToast.getTextOfLatestToast());
        edit.binding.checkbox.performClick();
        edit.binding.saveBtn.performClick();
        AppDriver.settle(500);
        // Handing the editor's result back to Mine makes Mine show the new nickname, and the
        // reopened editor shows both new values.
        giveBack(mine.getActivity(), edit);
        assertEquals(nickname, mine.binding.userIdText.getText().toString());

        HKMemberMessageActivity again = (HKMemberMessageActivity) tap(mine.binding.editInformationIcon, mine.getActivity());
        assertEquals(nickname, again.binding.tvUsernameData.getText().toString());
        assertEquals("男", again.binding.tvSexData.getText().toString());
    }

    @Test
    public void anUploadedAvatarShowsOnTheProfileAndOnMine() throws Exception {
        signIn("reader2", "reader1234");
        MyFragment mine = openMine();
        HKMemberMessageActivity edit = (HKMemberMessageActivity) tap(mine.binding.editInformationIcon, mine.getActivity());

        edit.binding.tvHeaderContainer.performClick();
        choose(edit.getString(R.string.select_picture_select_from_album));
        // Choosing the album starts a pick for a result; its intent is read back so the test can
        // answer it.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery hands back a picture; the crop screen writes the square it cut where asked.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request must name an output location, which is where the cropped square is
        // expected to be written.
        assertNotNull(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        Bitmap square = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.rgb(0, 160, 80));
        // The green square is written as a PNG at ImagePicker's photoFileName path before the crop
        // result is delivered.
        try (FileOutputStream out = new FileOutputStream(new File(ImagePicker.getFilePath(edit, ImagePicker.photoFileName)))) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent; the picture is in the file written above.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        // The pictures are fetched from the server and decoded off the main thread.
        AppDriver.until(() -> middle(edit.binding.ivHeaderData) == Color.rgb(0, 160, 80), 15000);
        // back on Mine, which loads its pictures again once it is shown
        edit.finish();
        AppDriver.back(mine.getActivity());
        // Mine's avatar must also show the uploaded green at its centre, rgb(0, 160, 80), once it
        // loads again.
        AppDriver.until(() -> middle(mine.binding.centerImage) == Color.rgb(0, 160, 80), 15000);
    }

    @Test
    public void aLikedStoryIsUnderLikesAndAFavouriteIsDeletedFromFavourites() throws Exception {
        signIn("demo", "demo1234");
        UserMessageObj user = (UserMessageObj) SpUtils.getObject(RuntimeEnvironment.getApplication(), "sp_user_message_key");
        // The like and favourite are made through the API before Mine opens, so both lists show
        // the story on their first load.
        ApiClientTest.call(c -> ApiClient.getInstance().likeArticle(story(), user, c), new ApiClientTest.Answer<LzyResponse<EmptyData>>() {});
        ApiClientTest.call(c -> ApiClient.getInstance().addFavorite(story(), c), new ApiClientTest.Answer<LzyResponse<EmptyData>>() {});
        MyFragment mine = openMine();

        HKMyZanActivity likes = (HKMyZanActivity) tap(mine.binding.giveLikeLayout, mine.getActivity());
        AppDriver.settle(500);
        assertTrue(AppDriver.texts(likes.binding.zanList).contains(STORY_TITLE));
        likes.finish();

        HKMyFavoriteActivity favourites = (HKMyFavoriteActivity) tap(mine.binding.collectionLayout, mine.getActivity());
        AppDriver.settle(500);
        assertTrue(AppDriver.texts(favourites.binding.favoriteList).contains(STORY_TITLE));
        // The title bar's right button switches on editing, which shows the bottom bar with the
        // delete button.
        favourites.binding.topBarInclude.rlTitleRight.performClick();
        AppDriver.settle(300);
        assertTrue(favourites.binding.bottomOperateContainer.isShown());
        // In editing mode, a tap on the row selects it, and the delete button then removes the
        // selection.
        row(favourites.binding.favoriteList, STORY_TITLE).performClick();
        favourites.binding.deleteTextView.performClick();
        AppDriver.settle(800);

        assertFalse(AppDriver.texts(favourites.binding.favoriteList).contains(STORY_TITLE));
        // Page 0 of the server's favourites must no longer contain the story's id.
        MyFavoriteContentObj left = ApiClientTest.call(c -> ApiClient.getInstance().getFavorites(0, c),
                new ApiClientTest.Answer<LzyResponse<MyFavoriteContentObj>>() {}).body().data;
        for (cn.com.cynerex.entity.MyFavoriteBean bean : left.getContent()) {
            assertFalse(STORY.equals(bean.getItemId()));
        }
    }

    @Test
    public void aBlockedUserIsUnblocked() throws Exception {
        signIn("demo", "demo1234");
        // The block is made through the API; its answer supplies the nickname searched for on
        // screen and the id searched for in the server's list.
        MyBannedBean blocked = ApiClientTest.call(c -> ApiClient.getInstance().blockUser("70b100000000000000001001", c),
                new ApiClientTest.Answer<LzyResponse<MyBannedBean>>() {}).body().data;
        // No screen of the app opens the blocked list (see the report); it is opened as a screen would.
        HKMyBannedActivity banned = (HKMyBannedActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKMyBannedActivity.class));
        AppDriver.settle(500);
        assertTrue(AppDriver.texts(banned.binding.bannedList).contains(blocked.getIgnoreUserNickname()));

        row(banned.binding.bannedList, blocked.getIgnoreUserNickname()).findViewById(R.id.tv_unbanned).performClick();
        choose("確定");
        assertEquals("取消封鎖成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.texts(banned.binding.bannedList).contains(blocked.getIgnoreUserNickname()));
        MyBannedListBean left = ApiClientTest.call(c -> ApiClient.getInstance().getBlockedUsers(0, c),
                new ApiClientTest.Answer<LzyResponse<MyBannedListBean>>() {}).body().data;
        for (MyBannedBean bean : left.getContent()) {
            // The unblocked user's id must be absent from page 0 of the server's blocked list.
            assertFalse(blocked.getIgnoreUserId().equals(bean.getIgnoreUserId()));
        }
    }

    @Test
    public void feedbackNeedsContentAndContactAndIsSent() throws Exception {
        signIn("reader2", "reader1234");
        MyFragment mine = openMine();
        HKFeedbackActivity feedback = (HKFeedbackActivity) tap(mine.binding.feedbackSetting, mine.getActivity());
        // Counted first so that only records added by this test are compared.
        int before = LocalServer.records("feedback").size();

        // Contact without content gets the content error, and content without contact gets the
        // contact error. Neither sends anything, which the unchanged record count after the settle
        // confirms.
        feedback.binding.feedbackPhone.setText("91234567");
        feedback.binding.topBarInclude.tvOperate.performClick();
        assertEquals(feedback.getString(R.string.feedback_content_error), ShadowToast.getTextOfLatestToast());
        feedback.binding.feedbackPhone.setText("");
        feedback.binding.feedbackContent.setText("字太小了");
        feedback.binding.topBarInclude.tvOperate.performClick();
        assertEquals(feedback.getString(R.string.feedback_phone_error), ShadowToast.getTextOfLatestToast());
        // Settles before counting so that any request the taps had sent would already be recorded.
        AppDriver.settle(300);
        assertEquals(before, LocalServer.records("feedback").size());

        // Blank content passes the screen's check; the server refuses it and the screen says so.
        feedback.binding.feedbackContent.setText("   ");
        feedback.binding.feedbackPhone.setText("91234567");
        feedback.binding.topBarInclude.tvOperate.performClick();
        AppDriver.settle(500);
        assertEquals("提交失敗，請重試", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // The valid submission finishes the screen, and the server's newest record holds both
        // fields exactly as typed.
        feedback.binding.feedbackContent.setText("字太小了");
        feedback.binding.topBarInclude.tvOperate.performClick();
        AppDriver.settle(500);
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        List<com.google.gson.JsonObject> sent = LocalServer.records("feedback");
        assertEquals(before + 1, sent.size());
        assertEquals("字太小了", sent.get(sent.size() - 1).get("content").getAsString());
        assertEquals("91234567", sent.get(sent.size() - 1).get("contact").getAsString());
    }

    @Test
    public void theArticleTextFollowsTheChosenSize() throws Exception {
        signIn("demo", "demo1234");
        UserMessageObj user = (UserMessageObj) SpUtils.getObject(RuntimeEnvironment.getApplication(), "sp_user_message_key");
        // The like puts the story under likes, which is the route used here to open the article.
        ApiClientTest.call(c -> ApiClient.getInstance().likeArticle(story(), user, c), new ApiClientTest.Answer<LzyResponse<EmptyData>>() {});
        MyFragment mine = openMine();

        mine.binding.textSizeSetting.performClick();
        AppDriver.settle(200);
        SeekBar sizes = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar);
        // Position 3 on the size bar is expected to give a text zoom of 130. The dialog is closed
        // with cancel, yet the check below still expects the chosen size.
        sizes.setProgress(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        HKMyZanActivity likes = (HKMyZanActivity) tap(mine.binding.giveLikeLayout, mine.getActivity());
        AppDriver.settle(500);
        CyneRexDetailsActivity article = (CyneRexDetailsActivity) tap(row(likes.binding.zanList, STORY_TITLE), likes);
        AppDriver.settle(1000);
        WebView body = findWebView(article.getWindow().getDecorView());
        assertNotNull(body);
        // The engine reports the page's progress as it renders.
        shadowOf(body).getWebChromeClient().onProgressChanged(body, 100);
        // Checked only after the progress report, because the test expects the chosen size to be
        // in force once the page has rendered.
        assertEquals(130, body.getSettings().getTextZoom());
    }

    /**
     * Searches the view tree depth first and returns the first WebView in child order, or null
     * when the tree holds none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theLanguageIsSwitchedAndKeptAndNightModeWaitsForConfirmation() throws Exception {
        signIn("demo", "demo1234");
        MyFragment mine = openMine();
        HKSystemSettingActivity settings = (HKSystemSettingActivity) tap(mine.binding.settingsItem, mine.getActivity());
        // The language starts as old_text_font and is switched to simple_font through the dialog.
        assertEquals(settings.getString(R.string.old_text_font), settings.binding.languageDataText.getText().toString());
        settings.binding.languageContainer.performClick();
        choose(settings.getString(R.string.simple_font));
        assertEquals(settings.getString(R.string.simple_font), settings.binding.languageDataText.getText().toString());
        // Confirming night mode restarts the app (System.exit); cancelling leaves it as it was.
        settings.binding.darkPatternSwitch.performClick();
        choose("取消");
        assertFalse(settings.binding.darkPatternSwitch.isChecked());
        settings.finish();

        HKSystemSettingActivity again = (HKSystemSettingActivity) tap(mine.binding.settingsItem, mine.getActivity());
        // A newly opened settings screen shows the chosen language, so the choice is stored and
        // not only held by the first screen.
        assertEquals(again.getString(R.string.simple_font), again.binding.languageDataText.getText().toString());
    }

    @Test
    public void theCacheIsCleared() throws Exception {
        signIn("demo", "demo1234");
        Application app = RuntimeEnvironment.getApplication();
        // A 20480-byte file in the cache directory gives the clearing something to delete and
        // something to measure.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "old-page.bin"))) {
            out.write(new byte[20480]);
        }
        MyFragment mine = openMine();
        mine.binding.clearMemorySetting.performClick();
        choose("確認消除");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.over_clear_cache)));
        assertFalse(new File(app.getCacheDir(), "old-page.bin").exists());
        // After clearing, the cache size on the row reads 0.00K.
        assertEquals("0.00K", mine.binding.clearMemorySetting.rightView.getText().toString());
    }

    @Test
    public void loggingOutShowsTheLoggedOutHeader() throws Exception {
        signIn("demo", "demo1234");
        MyFragment mine = openMine();
        mine.binding.logoutSetting.performClick();
        choose("確認退出");
        // Logging out from Mine finishes Mine, so it is reopened from the kept tabs to see the
        // logged-out header.
        assertTrue(mine.getActivity().isFinishing());
        mine = mineAgain();
        assertEquals(mine.getString(R.string.un_login), mine.binding.userIdText.getText().toString());
        assertFalse(mine.binding.logoutSetting.isShown());

        // The same from the settings screen, which hands the logout back to Mine.
        signIn("demo", "demo1234");
        mine = mineAgain();
        HKSystemSettingActivity settings = (HKSystemSettingActivity) tap(mine.binding.settingsItem, mine.getActivity());
        settings.binding.logoutButton.performClick();
        choose("確認退出");
        // The settings screen finishes, and handing its result to Mine makes Mine show the
        // logged-out header; the access token must also be gone from Prefs.
        giveBack(mine.getActivity(), settings);
        assertEquals(mine.getString(R.string.un_login), mine.binding.userIdText.getText().toString());
        assertFalse(mine.binding.mailText.isShown());
        assertTrue(Prefs.getString("access_token", null) == null);
    }
}
