/*
 * Settings screen that shows stored preferences and lets the user change them, sign out, or open
 * the app's notification settings. `initViews` registers one click listener for every row and
 * fills the labels from `SpUtils`, and `onClick` then dispatches on which view was tapped. The
 * language, autoplay and floating-player rows open an action sheet that writes a `SpUtils` key and
 * updates its label at once. `onResume` re-reads the login state and the system notification
 * state. Both sign-out and a successful password change end the screen with result 201.
 */
package cn.com.cynerex.my;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import app.util.AppConstants;
import app.util.CommonDialog;
import app.util.DialogManager;
import app.util.FloatPlayerManager;
import app.util.StatusBarUtils;
import app.websocket.WebSocketManager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ActivitySystemSettingBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;

import com.facebook.login.LoginManager;

import androidx.annotation.Nullable;

import prefs.Prefs;

import prefs.SpUtils;

import widget.ActionSheetDialog;

public class HKSystemSettingActivity extends BaseActivity2<ActivitySystemSettingBinding> implements View.OnClickListener{

    /**
     * Loaded from `SpUtils` in `onResume`, and only while logged in. The change-password branch
     * reads the username from it, and that branch is reachable only when logged in.
     */
    public UserMessageObj userMessage;
    @Override
    public int getLayoutId(){
        return AppResources.layout.activity_system_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState){
        StatusBarUtils.setupTitleBar(this,binding.topBar.rlTitle,false,AppResources.color.white);
        binding.topBar.title.setText(AppResources.string.my_sys);
        binding.topBar.rlTitleBack.setOnClickListener(this);

        // `onClick` tells these rows apart by view identity, so every clickable view must be
        // registered here to react.
        binding.accountContainer.setOnClickListener(this);//設置賬號
        binding.changePasswordContainer.setOnClickListener(this);//修改密碼
        binding.languageContainer.setOnClickListener(this);//語言切換
        binding.moviePlayingContainer.setOnClickListener(this);//開屏自動播放
        binding.playerFloatContainer.setOnClickListener(this);//播放器跟隨
        binding.noticeContainer.setOnClickListener(this);//通知管理
        binding.logoutButton.setOnClickListener(this);
        binding.darkPatternContainer.setOnClickListener(this);//夜間護眼模式
        // A click listener rather than a checked-change listener is used here. Android toggles the
        // switch before `onClick` runs, so the confirm dialog sees the new state and the cancel
        // path must restore it from prefs.
        binding.darkPatternSwitch.setOnClickListener(this);

        // The switch only opens system settings. Its checked state is corrected by
        // `syncNotificationSwitch` when the user comes back and `onResume` runs.
        binding.pushSwitch.setOnClickListener(this);

        // Runs once on creation. After that, the action-sheet items set their labels directly
        // instead of calling this again.
        refreshSettingLabels();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 209 is the request code used when opening the change-password screen. If that screen
        // reports 210, the same 201 used by sign-out is passed back to the caller and this screen
        // closes.
        if (requestCode ==209 && resultCode == 210){
            setResult(201);
            finish();
        }
    }

    @Override
    public void onClick(View v){
        if (v == binding.topBar.rlTitleBack){
            finish();

        }else if (v == binding.languageContainer){//語言切換

            // The sheet is kept in the static `DialogManager.dialog` so the static dismiss helpers
            // can close it. Each sheet replaces the previous one there.
            DialogManager.dialog = new ActionSheetDialog.Builder(this)
                    .addItem(getResources().getString(cn.com.cynerex.AppResources.string.old_text_font),v1->{
                        binding.languageDataText.setText(getResources().getString(cn.com.cynerex.AppResources.string.old_text_font));
                        // Only the choice is stored here. The value must stay "zh-rTW", because
                        // `refreshSettingLabels` compares against exactly that string to pick the
                        // label.
                        SpUtils.put(this,"language_in_setting","zh-rTW");
                        dismissFontDialog(v1);
                    }).addItem(getResources().getString(cn.com.cynerex.AppResources.string.simple_font),v1->{
                        binding.languageDataText.setText(getResources().getString(cn.com.cynerex.AppResources.string.simple_font));
                        SpUtils.put(this,"language_in_setting","zh");
                        dismissFontDialog(v1);
                    })
                    .setCancelListener(v1->{
                        dismissFontDialog(v1);
                    })
                    .show();


        }else if (v == binding.moviePlayingContainer){//开屏自动播放
            DialogManager.dialog = new ActionSheetDialog.Builder(this)
                    .addItem(getResources().getString(cn.com.cynerex.AppResources.string.off),v1->{
                        binding.moviePlayingDataText.setText(getResources().getString(cn.com.cynerex.AppResources.string.off));
                        // Stored as a Boolean because `refreshSettingLabels` casts the read value
                        // to `Boolean`, with true as the default when unset.
                        SpUtils.put(this,"movie_playing_open",false);
                        dismissMovieDialog(v1);
                    })
                    .addItem(getResources().getString(cn.com.cynerex.AppResources.string.on),v1->{
                        binding.moviePlayingDataText.setText(getResources().getString(cn.com.cynerex.AppResources.string.on));
                        SpUtils.put(this,"movie_playing_open",true);
                        dismissMovieDialog(v1);
                    })
                    .setCancelListener(v1->{
                        dismissMovieDialog(v1);
                    })
                    .show();

        }else if (v == binding.playerFloatContainer){//播放器跟隨
            DialogManager.dialog = new ActionSheetDialog.Builder(this)
                    .addItem(getResources().getString(cn.com.cynerex.AppResources.string.off),v1->{
                        binding.playerFloatDataText.setText(getResources().getString(cn.com.cynerex.AppResources.string.off));
                        SpUtils.put(this,"player_float_open",false);
                        dismissFloatDialog(v1);
                    })
                    .addItem(getResources().getString(cn.com.cynerex.AppResources.string.on),v1->{
                        // When the overlay check returns false, nothing is stored and the sheet
                        // stays open, so the label and pref keep their old value.
                        if (!FloatPlayerManager.getInstance().checkOverlayPermission(this)){
                            return;
                        }
                        binding.playerFloatDataText.setText(getResources().getString(cn.com.cynerex.AppResources.string.on));
                        SpUtils.put(this,"player_float_open",true);
                        dismissFloatDialog(v1);
                    })
                    .setCancelListener(v1->{
                        dismissFloatDialog(v1);
                    })
                    .show();

        }else if (v == binding.logoutButton) {//退出賬號
            new CommonDialog(this, new CommonDialog.DialogListener() {
                @Override
                public void onPositiveClick(CommonDialog dialog) {
                    // Order: drop the stored user object, clear session prefs, sign out of
                    // Facebook, blank the CiCustom user id, close the socket, then return 201 and close.
                    SpUtils.remove(HKSystemSettingActivity.this,"sp_user_message_key");
                    Prefs.clear();
                    LoginManager.getInstance().logOut();
                    CiCustom.setUserId(activity,"");
                    WebSocketManager.getInstance().disconnect();
                    setResult(201);
                    finish();
                }

                @Override
                public void onNegativeClick(CommonDialog dialog) {
                }
            }).setTitleText("退出確認")
                    .setMessageText("退出當前賬號：將不能同步收藏、發布評論等")
                    .setNegativeText("取消")
                    .setPositiveText("確認退出")
                    .show();
        }else if (v == binding.accountContainer) {//設置賬號
            // Both account-related rows send a logged-out user to the login screen instead of the
            // target page.
            if (!HKLoginActivity.isLoggedIn(activity)) {
                Intent intent = new Intent(activity, HKLoginActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent(activity, HKRelativeAccountActivity.class);
                startActivity(intent);
            }
        }else if (v == binding.changePasswordContainer) {//修改密碼
            if (!HKLoginActivity.isLoggedIn(activity)) {
                Intent intent = new Intent(activity, HKLoginActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent(activity, HKChangePasswordActivity.class);
                // Relies on `userMessage` having been filled in `onResume`.
                intent.putExtra("extra_change_password_account",userMessage.getUsername());
                // 209 ties this launch to the check in `onActivityResult`.
                startActivityForResult(intent,209);
            }
        }else if (v == binding.darkPatternSwitch) {//夜間護眼模式
            new CommonDialog(this, new CommonDialog.DialogListener() {
                @Override
                public void onPositiveClick(CommonDialog dialog) {
                    // The click has already flipped the switch, so `isChecked` is the mode the
                    // user asked for. The `setChecked` calls keep that same value, and the
                    // matching string is written under `AppConstants.darkPattern`.
                    if (binding.darkPatternSwitch.isChecked()) {
                        binding.darkPatternSwitch.setChecked(true);
                        SpUtils.put(HKSystemSettingActivity.this,AppConstants.darkPattern,"DarkPattern");
                    }else {
                        binding.darkPatternSwitch.setChecked(false);
                        SpUtils.put(HKSystemSettingActivity.this,AppConstants.darkPattern,"LightPattern");

                    }
                    // Pauses one second before `restartApp`. An interrupt is rethrown unchecked,
                    // which skips the restart.
                    try {
                        Thread.sleep(1000);
                    }catch (InterruptedException e){
                        throw new RuntimeException(e);
                    }
                    // Ends every activity in the task and then the whole process, so the new mode
                    // applies only once the app is started again.
                    restartApp(activity);
                }

                @Override
                public void onNegativeClick(CommonDialog dialog) {
                    // On cancel, the switch goes back to the stored mode. An unset pref defaults
                    // to "LightPattern", which leaves the switch unchecked.
                    binding.darkPatternSwitch.setChecked("DarkPattern".equals(SpUtils.get(activity,AppConstants.darkPattern,"LightPattern")));
                }
            }).setTitleText("")
                    .setMessageText("新的設置需要重啟示例新聞才能生效")
                    .setNegativeText("取消")
                    .setPositiveText("確認")
                    .show();
        }else if (v == binding.pushSwitch){
            // First tries the per-app notification settings screen, passing the package under both
            // the `android.provider` extra names and the `app_package`/`app_uid` names. If
            // `startActivity` throws, the catch opens the app-details settings page for this
            // package instead.
            try{
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("android.provider.extra.APP_PACKAGE",getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID",getApplicationInfo().uid);
                intent.putExtra("app_package",getPackageName());
                intent.putExtra("app_uid",getApplicationInfo().uid);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }

        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Resynced on every resume because the user may have changed notification permission in
        // the system screen opened by `pushSwitch`.
        syncNotificationSwitch();

        //已登入
        if (HKLoginActivity.isLoggedIn(activity)) {
            binding.logoutButton.setVisibility(View.VISIBLE);
            binding.accountContainer.setVisibility(View.VISIBLE);
            userMessage = (UserMessageObj)SpUtils.getObject(activity,"sp_user_message_key");
            // The password row is shown only for accounts that have an email.
            if (TextUtils.isEmpty(userMessage.getEmail())) {
                binding.changePasswordContainer.setVisibility(View.GONE);
            }else {
                binding.changePasswordContainer.setVisibility(View.VISIBLE);
            }
        }else {
            binding.logoutButton.setVisibility(View.GONE);
            binding.accountContainer.setVisibility(View.GONE);
            binding.changePasswordContainer.setVisibility(View.GONE);
        }
    }

    public final void syncNotificationSwitch() {
        // Mirrors the system state exactly: checked when notifications are enabled for this app,
        // unchecked otherwise.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()){
            binding.pushSwitch.setChecked(true);
        }else {
            binding.pushSwitch.setChecked(false);
        }
    }

    public final void refreshSettingLabels() {
        // An unset value counts as "zh-rTW" and shows the traditional label. Any other stored
        // value, such as "zh", shows the simplified label.
        binding.languageDataText.setText(SpUtils.get(this,"language_in_setting","zh-rTW").equals("zh-rTW") ?
                getResources().getString(cn.com.cynerex.AppResources.string.old_text_font) :
                getResources().getString(cn.com.cynerex.AppResources.string.simple_font));

        // Both player toggles default to true, so on a fresh install both labels read on.
        binding.moviePlayingDataText.setText((Boolean) SpUtils.get(this,"movie_playing_open",true) ?
                getResources().getString(cn.com.cynerex.AppResources.string.on) :
                getResources().getString(cn.com.cynerex.AppResources.string.off));

        binding.playerFloatDataText.setText((Boolean) SpUtils.get(this,"player_float_open",true) ?
                getResources().getString(cn.com.cynerex.AppResources.string.on) :
                getResources().getString(cn.com.cynerex.AppResources.string.off));

        // Only the exact string "DarkPattern" checks the switch. A missing value or any other
        // string leaves it unchecked.
        String darkPattern = (String) SpUtils.get(this, AppConstants.darkPattern,"LightPattern");
        binding.darkPatternSwitch.setChecked("DarkPattern".equals(darkPattern));
    }

    /**
     * All three helpers ignore the view argument and dismiss whichever sheet was last stored in
     * `DialogManager.dialog`.
     */
    public static void dismissFontDialog(View view) { DialogManager.dialog.dismiss(); }
    public static void dismissMovieDialog(View view) { DialogManager.dialog.dismiss(); }
    public static void dismissFloatDialog(View view) { DialogManager.dialog.dismiss(); }

    /**
     * Takes an activity so `finishAffinity` can close the whole task before `System.exit(0)` ends
     * the process.
     */
    public void restartApp(Activity act) {
        ActivityCompat.finishAffinity(act);
        System.exit(0);
    }
}
