/*
 * Walks password login, SMS login, e-mail registration, password reset, logout and password change
 * through the real screens, starting from Mine, reached through the tab screen's top bar, against
 * one local server made fresh for the class. Each hop clicks a view and takes the activity it
 * started from AppDriver.next; finished screens hand their results back through answer, since
 * Robolectric does not do that itself. Captchas come from LocalServer.lastCaptcha: a test records
 * the current one before a screen opens, then waits for a different one, and after each failed
 * attempt it waits for another. Accounts that must start clean use an e-mail built from
 * System.nanoTime so each run makes a new one, and the socket is disconnected after every test.
 */
package cn.com.cynerex.login;

import static cn.com.cynerex.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.api.ApiClientTest;
import app.websocket.WebSocketManager;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKEmailFindBackPasswordActivity;
import cn.com.cynerex.login.activity.HKEmailFindBackPasswordInputNewActivity;
import cn.com.cynerex.login.activity.HKEmailRegisterActivity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.login.activity.HKPhoneCheckLoginActivity;
import cn.com.cynerex.login.activity.HKSelectAreaCodeActivity;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.my.HKChangePasswordActivity;
import cn.com.cynerex.my.HKMyActivity;
import cn.com.cynerex.my.HKSystemSettingActivity;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import localserver.LocalServer;
import model.EmptyData;
import prefs.Prefs;
import prefs.SpUtils;

/** Sign-in and accounts, reached from Mine the way a person reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void server() {
        // One server for the class, so accounts created by one test remain for the others.
        AppDriver.freshServer();
    }

    /** The session's socket ends with the test, as logging out ends it. */
    @After
    public void disconnect() {
        WebSocketManager.getInstance().disconnect();
    }

    /** Mine, from the head icon on the news tab's top bar. */
    static HKMyActivity mine() throws Exception {
        // Mine fills in the profile only once the camera permission is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Opens the tab screen and taps the Mine icon on the news fragment's top bar;
        // AppDriver.next returns the activity that tap started, waiting up to 3000.
        HKTabActivity tabs = (HKTabActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
        tabs.newsFragment.binding.viewTopBar.ivMine.performClick();
        HKMyActivity mine = (HKMyActivity) AppDriver.next(tabs, 3000);
        // Lets Mine load the profile before callers read the name.
        AppDriver.settle(300);
        return mine;
    }

    static String name(HKMyActivity mine) {
        // Shows the un_login string while logged out and the account's nickname once signed in, as
        // the tests assert.
        return mine.contentFragment.binding.userIdText.getText().toString();
    }

    /** Waits for a new captcha (the screen's image) and returns its text. */
    static String newCaptcha(String before) throws Exception {
        // Waits up to 15 s for the server to have issued a captcha other than before; with before
        // null, any issued captcha satisfies it.
        until(() -> LocalServer.lastCaptcha() != null && !LocalServer.lastCaptcha().equals(before), 15000);
        return LocalServer.lastCaptcha();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void answer(Activity from, Activity to) throws Exception {
        // Feeds the finished screen's result code and data to the starter's result callback,
        // matched by the finished screen's own intent, then calls AppDriver.back on the starter.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppDriver.back(to);
    }

    static String toastAfter(Runnable tap) throws Exception {
        // Reset first so the wait sees only a toast raised by this tap, not one left from earlier.
        ShadowToast.reset();
        tap.run();
        until(() -> ShadowToast.getLatestToast() != null, 15000);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The login screen, from Mine's head picture while logged out. */
    static HKLoginActivity loginFrom(HKMyActivity mine) throws Exception {
        mine.contentFragment.binding.centerImage.performClick();
        return (HKLoginActivity) AppDriver.next(mine, 3000);
    }

    /** An account registered by e-mail through the API, for the screens that need one. */
    static void account(String email, String password) throws Exception {
        // The server keeps the code it e-mails and LocalServer.lastCode reads it back, so
        // registration can use it; the registration must succeed or the test stops here.
        ApiClientTest.call(c -> ApiClient.getInstance().sendRegisterEmailCode(email, c), new ApiClientTest.Answer<LzyResponse<String>>() {});
        assertTrue(ApiClientTest.call(c -> ApiClient.getInstance().registerByEmail(email, password, LocalServer.lastCode(email), "0", c),
                new ApiClientTest.Answer<LzyResponse<EmptyData>>() {}).isSuccessful());
    }

    /** Signs in through the API and keeps the session as the login screen does; returns the profile. */
    static UserMessageObj signIn(String account, String password) throws Exception {
        // Logs in with a fresh captcha, stores the refresh token, then profile stores the access
        // token and fetches the user, which is saved under sp_user_message_key so Mine opens
        // already signed in.
        String captcha = ApiClientTest.captcha();
        LoginObj tokens = ApiClientTest.call(c -> ApiClient.getInstance().login(account, password, captcha, c),
                new ApiClientTest.Answer<LzyResponse<LoginObj>>() {}).body().data;
        Prefs.putString("refresh_token", tokens.getRefresh_token());
        UserMessageObj user = profile(tokens.getAccess_token());
        SpUtils.putObject(RuntimeEnvironment.getApplication(), "sp_user_message_key", user);
        return user;
    }

    static UserMessageObj profile(String token) throws Exception {
        // getProfile takes no token argument, so the access token is put into Prefs before the
        // call is made.
        Prefs.putString("access_token", token);
        return ApiClientTest.call(c -> ApiClient.getInstance().getProfile(c), new ApiClientTest.Answer<LzyResponse<UserMessageObj>>() {}).body().data;
    }

    /** Opens the area-code picker from the phone screen, taps the row at position and hands the pick back. */
    static void pickArea(HKPhoneCheckLoginActivity phone, int position) throws Exception {
        phone.binding.areaCode.performClick();
        HKSelectAreaCodeActivity picker = (HKSelectAreaCodeActivity) AppDriver.next(phone, 3000);
        // Taps the row at that adapter position; the picker must finish on the tap, and its result
        // is then handed to the phone screen.
        picker.binding.areaList.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(picker.isFinishing());
        answer(picker, phone);
    }

    @Test
    public void passwordLoginRefusesWrongCaptchaOrPasswordThenStoresTokensAndMineShowsTheName() throws Exception {
        HKMyActivity mine = mine();
        assertEquals(mine.getString(R.string.un_login), name(mine));
        String before = LocalServer.lastCaptcha();
        HKLoginActivity login = loginFrom(mine);
        String captcha = newCaptcha(before);

        // The checkbox is ticked before any login button is used on this screen.
        login.binding.checkbox.setChecked(true);
        // Google sign-in does not complete here: the started Google screen is already finishing,
        // and handing its result back makes the login screen toast google_error.
        login.binding.ivGoogle.performClick();
        Activity google = AppDriver.next(login, 3000);
        assertTrue(google.isFinishing());
        answer(google, login);
        assertEquals(login.getString(R.string.google_error), ShadowToast.getTextOfLatestToast());

        login.binding.inputAccountEditText.setText("demo");
        login.binding.inputPasswordEditText.setText("wrong-one");
        login.binding.inputPictureCode.setText(captcha);
        // The right captcha with a wrong password is refused by the server, and the screen then
        // loads a new captcha, awaited below.
        assertEquals("賬號或密碼錯誤", toastAfter(login.binding.loginBtn::performClick));
        captcha = newCaptcha(captcha);

        login.binding.inputPasswordEditText.setText("demo1234");
        // A captcha that does not match the issued one is refused before the password is judged.
        login.binding.inputPictureCode.setText("XXXX");
        assertEquals("圖片驗證碼錯誤", toastAfter(login.binding.loginBtn::performClick));
        captcha = newCaptcha(captcha);

        login.binding.inputPictureCode.setText(captcha);
        login.binding.loginBtn.performClick();
        until(login::isFinishing, 15000);
        // Login succeeds only once account, password and current captcha all match; the screen
        // then finishes and keeps the refresh token.
        assertTrue(HKLoginActivity.isLoggedIn(login));
        assertNotNull(Prefs.getString("refresh_token", null));
        AppDriver.settle(300);
        assertEquals("Demo Reader", name(mine));
    }

    @Test
    public void smsLoginSendsTheCodeForThePickedAreaAndLogsIn() throws Exception {
        HKMyActivity mine = mine();
        String before = LocalServer.lastCaptcha();
        HKLoginActivity login = loginFrom(mine);
        // Moving to SMS login starts the phone screen and finishes the login screen.
        login.binding.loginByPhoneCheck.performClick();
        HKPhoneCheckLoginActivity phone = (HKPhoneCheckLoginActivity) AppDriver.next(login, 3000);
        assertTrue(login.isFinishing());
        String captcha = newCaptcha(before);

        phone.binding.inputPhoneInput.setText("91234567");
        // The same number is refused under the Macau code (row 1) and accepted under Hong Kong
        // (row 0), so the picked area is part of what the server checks.
        pickArea(phone, 1);
        assertEquals("澳門 Macau +853", phone.binding.areaCode.getText().toString());
        assertEquals("該手機號碼未註冊", toastAfter(phone.binding.getCheckCodeButton::performClick));
        pickArea(phone, 0);
        assertEquals("香港 Hong Kong +852", phone.binding.areaCode.getText().toString());
        assertEquals(phone.getString(R.string.getcheckcode_success_hint), toastAfter(phone.binding.getCheckCodeButton::performClick));
        // After a code is sent the button is disabled and counts down; one settled second shows
        // 59.
        assertFalse(phone.binding.getCheckCodeButton.isEnabled());
        AppDriver.settle(1000);
        assertEquals(phone.getString(R.string.login_get_verificationcode_timer, 59), phone.binding.getCheckCodeButton.getText().toString());

        String code = LocalServer.lastCode("91234567");
        // Chooses a six-digit code that differs from the real one: 000001 if the real code is
        // 000000, otherwise 000000.
        phone.binding.checkCodeInput.setText(code.equals("000000") ? "000001" : "000000");
        phone.binding.inputPictureCodeInput.setText(captcha);
        assertEquals("驗證碼錯誤或已過期", toastAfter(phone.binding.loginButton::performClick));
        phone.binding.checkCodeInput.setText(code);
        // The failed attempt used up the captcha, so the next one is typed with the real code.
        phone.binding.inputPictureCodeInput.setText(newCaptcha(captcha));
        phone.binding.loginButton.performClick();
        until(phone::isFinishing, 15000);
        assertTrue(HKLoginActivity.isLoggedIn(phone));
        AppDriver.settle(300);
        assertEquals("Demo Reader", name(mine));
    }

    @Test
    public void emailRegistrationChecksTheRulesAndMakesAnAccountThatLogsIn() throws Exception {
        HKLoginActivity login = loginFrom(mine());
        login.binding.registerAccount.performClick();
        HKEmailRegisterActivity register = (HKEmailRegisterActivity) AppDriver.next(login, 3000);
        register.binding.inputEmailEditText.setText("demo@cynerex.test");
        // An address the server already has is refused when asking for a code.
        assertEquals("該郵箱已註冊", toastAfter(register.binding.getcheckcodeBtn::performClick));

        String email = "new" + System.nanoTime() + "@cynerex.test";
        register.binding.inputEmailEditText.setText(email);
        assertEquals(register.getString(R.string.getcheckcode_success_hint), toastAfter(register.binding.getcheckcodeBtn::performClick));
        assertFalse(register.binding.getcheckcodeBtn.isEnabled());
        register.binding.checkbox.setChecked(true);
        register.binding.inputPasswordEditText.setText("short");
        register.binding.inputPasswordAgainEditText.setText("short");
        // On this screen the e-mailed code goes into the field named inputPictureCode.
        register.binding.inputPictureCode.setText(LocalServer.lastCode(email));
        // A five-character password is refused with password_must_bigger_than_6 even with every
        // other field filled.
        assertEquals(register.getString(R.string.password_must_bigger_than_6), toastAfter(register.binding.loginBtn::performClick));

        // The region spinner fills from the server; items stays null until then, so the popup is
        // only opened afterwards.
        until(() -> register.binding.voteCategorySpinner.items != null, 15000);
        register.binding.voteCategorySpinner.anchorView.performClick();
        ListView options = register.binding.voteCategorySpinner.popup.listView;
        // Picks the second option; the screen shows its label, and the profile check at the end
        // sees its stored value opt-2.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        assertEquals("九龍", register.binding.voteCategorySpinner.valueView.getText().toString());
        register.binding.inputPasswordEditText.setText("secret12");
        register.binding.inputPasswordAgainEditText.setText("secret12");
        register.binding.loginBtn.performClick();
        until(register::isFinishing, 15000);

        // ApiClientTest.logIn returns null on a refused login, so a token here proves the new
        // account works.
        String token = ApiClientTest.logIn(email, "secret12");
        assertNotNull(token);
        assertEquals("opt-2", profile(token).getVoteCategory());
    }

    @Test
    public void forgottenPasswordIsResetByTheEmailedCode() throws Exception {
        String email = "reset" + System.nanoTime() + "@cynerex.test";
        account(email, "before12");
        String before = LocalServer.lastCaptcha();
        HKLoginActivity login = loginFrom(mine());
        login.binding.findBackPassword.performClick();
        HKEmailFindBackPasswordActivity find = (HKEmailFindBackPasswordActivity) AppDriver.next(login, 3000);
        String captcha = newCaptcha(before);
        find.binding.inputEmailEditText.setText(email);
        find.binding.inputPictureCode.setText("XXXX");
        assertEquals("圖片驗證碼錯誤", toastAfter(find.binding.nextBtn::performClick));
        // The refused attempt used up the captcha, so the newer one is entered.
        find.binding.inputPictureCode.setText(newCaptcha(captcha));
        find.binding.nextBtn.performClick();
        HKEmailFindBackPasswordInputNewActivity step2 = (HKEmailFindBackPasswordInputNewActivity) AppDriver.next(find, 3000);

        step2.binding.inputPasswordEditText.setText("after123");
        step2.binding.inputPasswordAgainEditText.setText("after123");
        // Prefixing x makes the code wrong while keeping the real one for the retry.
        step2.binding.checkCodeEditText.setText("x" + LocalServer.lastCode(email));
        assertEquals("驗證碼錯誤或已過期", toastAfter(step2.binding.nextBtn::performClick));
        step2.binding.checkCodeEditText.setText(LocalServer.lastCode(email));
        step2.binding.nextBtn.performClick();
        until(step2::isFinishing, 15000);
        // Handing step two's result back makes the first reset screen finish too.
        answer(step2, find);
        assertTrue(find.isFinishing());

        assertNotNull(ApiClientTest.logIn(email, "after123"));
        // After the reset the old password no longer logs in.
        assertNull(ApiClientTest.logIn(email, "before12"));
    }

    /** Logs in from Mine's head picture with a password, as a person does. */
    static void logInFrom(HKMyActivity mine, String account, String password) throws Exception {
        // Records the captcha before the login screen opens so newCaptcha waits for the one that
        // screen loads.
        String before = LocalServer.lastCaptcha();
        HKLoginActivity login = loginFrom(mine);
        login.binding.checkbox.setChecked(true);
        login.binding.inputAccountEditText.setText(account);
        login.binding.inputPasswordEditText.setText(password);
        login.binding.inputPictureCode.setText(newCaptcha(before));
        login.binding.loginBtn.performClick();
        until(login::isFinishing, 15000);
        // Hands the login result back to Mine so it refreshes to the signed-in account.
        answer(login, mine);
    }

    @Test
    public void loggingOutInSettingsThenInAgainKeepsTheNewSession() throws Exception {
        HKMyActivity mine = mine();
        logInFrom(mine, "reader2", "reader1234");
        // A signed-in session keeps exactly one socket open on the server.
        until(() -> LocalServer.openSockets() == 1, 15000);

        mine.contentFragment.binding.settingsItem.performClick();
        HKSystemSettingActivity settings = (HKSystemSettingActivity) AppDriver.next(mine, 3000);
        settings.binding.logoutButton.performClick();
        // Logging out only happens once the dialog's positive button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        answer(settings, mine);
        assertEquals(mine.getString(R.string.un_login), name(mine));
        // Logging out closes the session's socket.
        until(() -> LocalServer.openSockets() == 0, 15000);

        logInFrom(mine, "reader2", "reader1234");
        until(() -> LocalServer.openSockets() == 1, 15000);
        // After settling, the second login must still be in effect with the account's own name
        // showing.
        AppDriver.settle(500);
        assertTrue("the new session holds", HKLoginActivity.isLoggedIn(mine));
        assertEquals("第二讀者", name(mine));
    }

    @Test
    public void changedPasswordSendsTheUserToLogInAgain() throws Exception {
        String email = "change" + System.nanoTime() + "@cynerex.test";
        account(email, "first123");
        // Signs in through the API before Mine opens, so Mine starts signed in and shows the new
        // account's nickname.
        UserMessageObj user = signIn(email, "first123");
        HKMyActivity mine = mine();
        assertEquals(user.getNickname(), name(mine));

        mine.contentFragment.binding.settingsItem.performClick();
        HKSystemSettingActivity settings = (HKSystemSettingActivity) AppDriver.next(mine, 3000);
        settings.binding.changePasswordContainer.performClick();
        HKChangePasswordActivity change = (HKChangePasswordActivity) AppDriver.next(settings, 3000);
        change.binding.oldPasswordEt.setText("wrong123");
        change.binding.newPasswordEt.setText("second12");
        change.binding.confinePasswordEt.setText("second12");
        assertEquals("原密碼錯誤", toastAfter(change.binding.okBtn::performClick));
        // A wrong old password keeps the change screen open.
        assertFalse(change.isFinishing());

        change.binding.oldPasswordEt.setText("first123");
        String before = LocalServer.lastCaptcha();
        // A successful change signs the user out and opens the login screen from the change
        // screen; up to 15 s is allowed for the server round trip.
        change.binding.okBtn.performClick();
        HKLoginActivity again = (HKLoginActivity) AppDriver.next(change, 15000);
        assertFalse(HKLoginActivity.isLoggedIn(again));
        String captcha = newCaptcha(before);
        // The old password is refused from then on.
        assertNull(ApiClientTest.logIn(email, "first123"));

        again.binding.checkbox.setChecked(true);
        again.binding.inputAccountEditText.setText(email);
        again.binding.inputPasswordEditText.setText("second12");
        again.binding.inputPictureCode.setText(captcha);
        again.binding.loginBtn.performClick();
        until(again::isFinishing, 15000);
        AppDriver.settle(500);
        assertTrue("the new session holds", HKLoginActivity.isLoggedIn(again));
        // Handing the fresh login back makes the change screen finish.
        answer(again, change);
        assertTrue(change.isFinishing());
    }
}
