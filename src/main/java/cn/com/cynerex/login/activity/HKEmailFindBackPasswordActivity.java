/*
 * First step of password recovery by email. The user enters an email address, which may be
 * prefilled from "extra_change_password_account", plus a picture captcha. The server is then asked
 * to send a reset code. On success, the new-password screen is opened for a result and given the
 * email. When that screen reports RESULT_CODE, this activity passes the same code to its own
 * caller and finishes, so the whole flow closes together. The captcha image is loaded at start,
 * when it is tapped, and after every failed send.
 */
package cn.com.cynerex.login.activity;

import app.api.ApiClient;
import app.api.ServerUrls;

import app.util.ImageLoader;
import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ActivityEmailFindbackPasswordBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import androidx.annotation.Nullable;

import callback.JsonCallback;

import com.lzy.okgo.model.Response;

public class HKEmailFindBackPasswordActivity extends BaseActivity2<ActivityEmailFindbackPasswordBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_email_findback_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(R.color.white));
        binding.ivExit.setOnClickListener(this);
        binding.pictureCheckCode.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);

        Intent intent = this.getIntent();
        String account = intent.getStringExtra("extra_change_password_account");
        // The email field is prefilled only when the caller supplied a non-empty account.
        if (!TextUtils.isEmpty(account)) {
            binding.inputEmailEditText.setText(account);
        }

        loadCaptcha();
    }

    /**
     * Checks the email first and the captcha second, stopping at the first empty field with its
     * own toast. Only emptiness is checked, not email format.
     */
    public final boolean validateInputs() {
        String email = binding.inputEmailEditText.getText().toString();
        if (TextUtils.isEmpty(email)) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_email);
            return false;
        }
        String pictureCaptcha = binding.inputPictureCode.getText().toString();
        if (TextUtils.isEmpty(pictureCaptcha)) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_picture_check_code);
            return false;
        }
        return true;
    }

    public final void loadCaptcha() {
        ImageLoader imageLoader = new ImageLoader();
        // Each call asks the captcha endpoint for a new picture, which replaces the one shown in
        // pictureCheckCode.
        imageLoader.loadWithoutDiskCache(binding.pictureCheckCode, ServerUrls.ucsUrl("/api/v1/captchas"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. A back press or any other result
        // leaves this screen open.
        if (requestCode == HKEmailFindBackPasswordInputNewActivity.REQUEST_CODE && resultCode == HKEmailFindBackPasswordInputNewActivity.RESULT_CODE) {
            setResult(HKEmailFindBackPasswordInputNewActivity.RESULT_CODE);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivExit) {
            finish();
            return;
        }

        if (v == binding.pictureCheckCode) {
            loadCaptcha();
            return;
        }

        if (v == binding.nextBtn) {
            if (!validateInputs()) {
                return;
            }
            // Declared final because the success callback captures it to pass the same email on to
            // the next screen.
            final String email = binding.inputEmailEditText.getText().toString();
            String pictureCode = binding.inputPictureCode.getText().toString();
            // The progress dialog opened here is closed in both onError and onSuccess.
            showDialog();
            ApiClient.getInstance().sendForgetPasswordEmailCode(
                    email,
                    pictureCode,
                    new JsonCallback<LzyResponse<String>>() {
                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            super.onError(response);
                            hideDialog();
                            //验证错误，刷新验证码
                            loadCaptcha();
                            // A toast with the server's message appears only when the failure is a
                            // MyException. Other errors get only what super.onError does.
                            if (response.getException() instanceof MyException) {
                                MyException myException = (MyException) response.getException();
                                CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                            }
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            hideDialog();
                            //成功
                            Intent intent = new Intent(HKEmailFindBackPasswordActivity.this, HKEmailFindBackPasswordInputNewActivity.class);
                            // This key must match the one HKEmailFindBackPasswordInputNewActivity
                            // reads in initViews.
                            intent.putExtra("find_back_password_email", email);
                            startActivityForResult(intent, HKEmailFindBackPasswordInputNewActivity.REQUEST_CODE);
                        }
                    }
            );
        }
    }
}
