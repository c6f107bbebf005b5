/*
 * Second step of password recovery. It takes the email passed in the intent, the code sent to that
 * email, and a new password entered twice. After local checks, it sends account, password and
 * token to resetPassword. On success, a logged-in user is signed out and the login screen is
 * opened. In every successful case it sets RESULT_CODE and finishes, which lets the previous
 * recovery screen finish as well.
 */
package cn.com.cynerex.login.activity;

import app.api.ApiClient;

import app.util.StatusBarUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding.FindbackPasswordBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.facebook.login.LoginManager;

import callback.JsonCallback;

import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import prefs.SpUtils;

import model.EmptyData;

import prefs.Prefs;

public class HKEmailFindBackPasswordInputNewActivity extends BaseActivity2<FindbackPasswordBinding> implements View.OnClickListener {

    /**
     * Set from the "find_back_password_email" extra in initViews and sent as the "account"
     * parameter.
     */
    public String email;
    /**
     * REQUEST_CODE and RESULT_CODE are the pair that HKEmailFindBackPasswordActivity uses to start
     * this screen and to detect completion.
     */
    public static final int REQUEST_CODE = 207;
    public static final int RESULT_CODE = 208;

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_findback_input_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(R.color.white));
        binding.ivExit.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);

        email = getIntent().getStringExtra("find_back_password_email");
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported: code present, password
     * present, password accepted by StringUtils.isPasswordValid, confirmation present, and the two
     * entries equal. For example, "abc123" and "abc124" pass the first four checks and fail the
     * last.
     */
    private boolean validateInputs() {
        String emailSmsCode = binding.checkCodeEditText.getText().toString();
        if (TextUtils.isEmpty(emailSmsCode)) {
            CustomToast.INSTANCE.showToast(R.string.input_email_check_code);
            return false;
        }
        String password = binding.inputPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_password);
            return false;
        }
        if (!StringUtils.isPasswordValid(password)) {
            CustomToast.INSTANCE.showToast(R.string.password_must_bigger_than_6);
            return false;
        }
        String confirmPassword = binding.inputPasswordAgainEditText.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_password_again);
            return false;
        }
        if (!password.equals(confirmPassword)) {
            CustomToast.INSTANCE.showToast(R.string.password_different_two_times);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivExit) {
            finish();
            return;
        }

        if (v == binding.nextBtn) {
            if (!validateInputs()) {
                return;
            }
            final String emailSmsCode = binding.checkCodeEditText.getText().toString();
            final String password = binding.inputPasswordEditText.getText().toString();
            // The emailed code is sent under the "token" key, and the email under "account".
            Map<String, String> params = new HashMap<>();
            params.put("account", email);
            params.put("password", password);
            params.put("token", emailSmsCode);
            showDialog();
            ApiClient.getInstance().resetPassword(params, new JsonCallback<LzyResponse<EmptyData>>() {
                @Override
                public void onError(Response<LzyResponse<EmptyData>> response) {
                    super.onError(response);
                    hideDialog();
                    if (response.getException() instanceof MyException) {
                        MyException myException = (MyException) response.getException();
                        CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                    }
                }

                @Override
                public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                    hideDialog();
                    //成功，退出登录，去到登录页
                    if (HKLoginActivity.isLoggedIn(HKEmailFindBackPasswordInputNewActivity.this.activity)) {
                        SpUtils.remove(HKEmailFindBackPasswordInputNewActivity.this.activity, "sp_user_message_key");
                        Prefs.clear();
                        LoginManager.getInstance().logOut();
                        startActivity(new Intent(HKEmailFindBackPasswordInputNewActivity.this.activity, HKLoginActivity.class));
                        // The result is set before finish so the previous screen receives
                        // RESULT_CODE and closes too.
                        setResult(RESULT_CODE);
                    } else {
                        setResult(RESULT_CODE);
                    }
                    finish();
                }
            });
        }
    }
}
