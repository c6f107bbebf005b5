/*
 * Runs the phone-number login screen, where the user gets an SMS code and must also type a picture
 * captcha. Tapping the get-code button sends the phone number and area code; on success a Handler
 * counts down 60 seconds before the code can be requested again. Tapping login checks that all
 * three fields are filled, then sends the phone, SMS code and picture code. On success it stores
 * the returned tokens, fetches the profile, saves it, broadcasts "broadcast_login_success" and
 * closes. The progress dialog stays open from the login request until the profile request ends.
 */
package cn.com.cynerex.login.activity;

import app.api.ApiClient;
import app.api.ServerUrls;

import app.util.StatusBarUtils;
import app.util.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import androidx.annotation.Nullable;

import callback.JsonCallback;

import prefs.SpUtils;

import app.databinding.PhoneCheckLoginBinding;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import prefs.Prefs;

import com.lzy.okgo.model.Response;

public class HKPhoneCheckLoginActivity extends BaseActivity2<PhoneCheckLoginBinding> implements View.OnClickListener{

    /**
     * Seconds left before another SMS code may be requested. It is set to 60 after a successful
     * send and lowered by countdownHandler; the get-code button stays disabled while it is
     * counting.
     */
    public int countdown = 0;
    /**
     * Area code sent with the SMS request. It starts as "852" and is replaced only when the
     * selected text has a "+" after its first character.
     */
    public String areaCode = "852";

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_phone_check_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, AppResources.color.white);
        binding.topBar.title.setText(AppResources.string.phone_code_check_login);

        binding.topBar.rlTitleRight.setOnClickListener(this);
        binding.topBar.rlTitleBack.setOnClickListener(this);
        binding.areaCode.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.pictureCheckCodeImage.setOnClickListener(this);
        binding.getCheckCodeButton.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        // Loads the captcha at once, because the login request needs a picture code.
        loadCaptcha();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 202 is the request code used when HKSelectAreaCodeActivity is started in onClick, and
        // only result code 203 is acted on.
        if (requestCode == 202 && 203 == resultCode) {
            String areaCode = data.getStringExtra("select_area_code");
            binding.areaCode.setText(areaCode);
            // Keep only the digits after "+" as the area code sent with the request
            if (!TextUtils.isEmpty(areaCode) && areaCode.indexOf("+") > 0) {
                // For example, "Hong Kong +852" splits into "Hong Kong " and "852", so areaCode
                // becomes "852". Text that starts with "+852" fails the indexOf check above and
                // leaves areaCode unchanged, although the label still shows it.
                String[] areaCodeParts = areaCode.split("[+]");
                if (areaCodeParts.length > 1) {
                    this.areaCode = areaCodeParts[1];
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.topBar.rlTitleBack) {
            finish();
        } else if (v == binding.topBar.rlTitleRight) {
            // The title-bar right button swaps this screen for email registration. It finishes
            // this screen so that back does not return here.
            startActivity(new Intent(this, HKEmailRegisterActivity.class));
            finish();
        } else if (v == binding.areaCode || v == binding.moreIcon) {
            startActivityForResult(new Intent(this, HKSelectAreaCodeActivity.class), 202);
        } else if (v == binding.agreementServiceRule || v == binding.privacyPolicy) {
            Intent intent = new Intent(this, HKSimpleWebViewActivity.class);
            if (v == binding.agreementServiceRule) {
                intent.putExtra("web_view_title", getResources().getString(AppResources.string.agreement2));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/service_agreement.html"));
            } else {
                intent.putExtra("web_view_title", getResources().getString(AppResources.string.agreement3));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/privacy_agreement.html"));
            }
            startActivity(intent);
        } else if (v == binding.getCheckCodeButton) {
            // The phone number is only checked for being empty; its format is not checked here.
            String phone = binding.inputPhoneInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                CustomToast.INSTANCE.showToast(AppResources.string.plz_input_phone);
                return;
            }
            // Both callbacks below hide this dialog.
            showDialog();
            ApiClient.getInstance().sendLoginSmsCode(phone, areaCode, new JsonCallback<LzyResponse<String>>() {
                @Override
                public void onSuccess(Response<LzyResponse<String>> heer) {
                    hideDialog();
                    // An empty server message ends here silently, with no toast and no countdown.
                    if (heer == null || TextUtils.isEmpty(heer.body().message)) {
                        return;
                    }
                    // Only the exact message "success" starts the countdown. Any other text shows
                    // the failure toast and leaves the button enabled.
                    if ("success".equals(heer.body().message)) {
                        CustomToast.INSTANCE.showToast(AppResources.string.getcheckcode_success_hint);
                        binding.getCheckCodeButton.setEnabled(false);
                        countdown = 60;
                        binding.getCheckCodeButton.setText(getString(AppResources.string.login_get_verificationcode_timer, countdown));
                        // The first tick comes one second after the button shows 60.
                        Message message = countdownHandler.obtainMessage(0);
                        countdownHandler.sendMessageDelayed(message, 1000);
                    } else {
                        CustomToast.INSTANCE.showToast(AppResources.string.getcheckcode_fail_hint);
                    }
                }

                @Override
                public void onError(Response<LzyResponse<String>> heer) {
                    super.onError(heer);
                    hideDialog();
                    // Only MyException carries a server message to show. Other failures just close
                    // the dialog.
                    if (heer.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) heer.getException()).getErrorBean().message);
                    }
                }
            });
        } else if (v == binding.loginButton) {
            if (validateInputs()) {
                submitLogin();
            }
        } else if (v == binding.pictureCheckCodeImage) {
            loadCaptcha();
        }
    }

    /**
     * Loads without the disk cache so each call fetches a new image from the captcha URL. It runs
     * at start, when the image is tapped and after a failed login.
     */
    private void loadCaptcha() {
        final ImageLoader imageLoader = new ImageLoader();
        imageLoader.loadWithoutDiskCache(binding.pictureCheckCodeImage, ServerUrls.ucsUrl("/api/v1/captchas"));
    }

    /**
     * Checks the phone, then the SMS code, then the picture code. It stops at the first empty
     * field with its own toast.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(binding.inputPhoneInput.getText().toString())) {
            CustomToast.INSTANCE.showToast(AppResources.string.plz_input_phone);
            return false;
        }
        if (TextUtils.isEmpty(binding.checkCodeInput.getText().toString())) {
            CustomToast.INSTANCE.showToast(AppResources.string.plz_input_phone_check_code);
            return false;
        }
        if (TextUtils.isEmpty(binding.inputPictureCodeInput.getText().toString())) {
            CustomToast.INSTANCE.showToast(AppResources.string.plz_input_picture_check_code);
            return false;
        }

        return true;
    }

    /**
     * The dialog opened here is not hidden on success. It stays open until loadUserMessage's
     * callbacks close it.
     */
    public final void submitLogin() {
        String phone = binding.inputPhoneInput.getText().toString();
        String phoneCode = binding.checkCodeInput.getText().toString();
        String pictureCode = binding.inputPictureCodeInput.getText().toString();

        showDialog();
        ApiClient.getInstance().loginWithSmsCode(phone, phoneCode, pictureCode, new JsonCallback<LzyResponse<LoginObj>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LoginObj>> heer) {
                String accessToken =  heer.body().data.getAccess_token();
                String refreshToken = heer.body().data.getRefresh_token();
                // Both tokens are saved before the profile request starts.
                Prefs.putString("access_token", accessToken);
                Prefs.putString("refresh_token", refreshToken);
                loadUserMessage();
            }

            @Override
            public void onError(Response<LzyResponse<LoginObj>> heer) {
                super.onError(heer);
                if (heer.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) heer.getException()).getErrorBean().message);
                }
                // A new captcha is loaded after any failed login, so the user must type a fresh
                // picture code.
                loadCaptcha();
                hideDialog();
            }
        });
    }

    /**
     * Second step of login. It fetches the profile, stores it under "sp_user_message_key", tells
     * local receivers that login succeeded and closes the screen.
     */
    private void loadUserMessage(){
        ApiClient.getInstance().getProfile(new JsonCallback<LzyResponse<UserMessageObj>>() {
            @Override
            public void onError(Response<LzyResponse<UserMessageObj>> heer) {
                super.onError(heer);
                hideDialog();
                if (heer.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) heer.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<UserMessageObj>> heer) {
                hideDialog();
                UserMessageObj userMessage = heer.body().data;
                // If the profile data is null, the dialog closes but the screen stays open and
                // nothing is stored or broadcast.
                if (userMessage != null) {
                    SpUtils.putObject(activity, "sp_user_message_key", userMessage);
                    LocalBroadcastManager.getInstance(HKPhoneCheckLoginActivity.this).sendBroadcast(new Intent("broadcast_login_success"));
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown tick, so handleMessage cannot reach the binding after the
        // activity is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Counts down the resend delay of the verification code once per second
    public final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 0, the one posted by the get-code flow and by itself, drives the
            // countdown.
            if (msg.what == 0) {
                countdown--;
                binding.getCheckCodeButton.setText(getString(AppResources.string.login_get_verificationcode_timer, countdown));
                // Starting from 60, each tick lowers the count by one and posts the next tick. The
                // sixtieth tick brings it to 0 and ends the chain.
                if (countdown > 0) {
                    Message message = countdownHandler.obtainMessage(0);
                    countdownHandler.sendMessageDelayed(message, 1000);
                } else {
                    // At the end the button is enabled again only if a phone number is entered.
                    // Otherwise it stays disabled.
                    if (!TextUtils.isEmpty(binding.inputPhoneInput.getText().toString())) {
                        binding.getCheckCodeButton.setEnabled(true);
                    } else {
                        binding.getCheckCodeButton.setEnabled(false);
                    }
                    binding.getCheckCodeButton.setText(getString(AppResources.string.getcheckcode_hint_again));
                }
            }
            super.handleMessage(msg);
        }
    };
}
