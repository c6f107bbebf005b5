/*
 * Phone-number registration screen: it collects a phone number, the password twice and a picture
 * code, requests an SMS code for the number and the chosen area code, and submits the
 * registration. The area code comes back from HKSelectAreaCodeActivity through onActivityResult
 * and is stored in areaCode, which only the SMS request reads. A successful SMS request starts a
 * one-second countdownHandler loop that drives countdownSeconds and whether the send button is
 * enabled, and onDestroy stops that loop. Submission is gated first by the agreement flag, then by
 * validateInput, and a successful registration closes the screen.
 */
package cn.com.cynerex.login.activity;

import app.api.ApiClient;
import app.api.ServerUrls;

import app.util.StatusBarUtils;
import app.util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import androidx.annotation.Nullable;

import callback.JsonCallback;

import com.lzy.okgo.model.Response;

import app.databinding.PhoneRegisterBinding;

public class HKPhoneRegisterActivity extends BaseActivity2<PhoneRegisterBinding> implements View.OnClickListener {
    /**
     * Seconds left before the send-code button can be used again. It is set to 60 on a successful
     * SMS request, decremented by countdownHandler, and is 0 when no countdown is running.
     */
    public int countdownSeconds = 0;
    /**
     * Area code digits sent with the SMS request. It is replaced only when a picked entry contains
     * a '+' after its first character.
     */
    public String areaCode = "852";
    /**
     * Mirrors the agreement checkbox. Registration is refused while this is false, and it starts
     * false, so each new instance needs the box ticked again.
     */
    public boolean agreementChecked = false;

    @Override public int getLayoutId() {
        return R.layout.activity_phone_register;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        // The right-hand top-bar action switches to email registration, handled in onClick.
        binding.topBarInclude.tvOperate.setText(R.string.email_register);
        binding.topBarInclude.title.setText(R.string.register);
        binding.topBarInclude.rlTitleRight.setOnClickListener(this);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.areaCode.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.getcheckcodeBtn.setOnClickListener(this);
        // Keeps agreementChecked in step with the checkbox, so onClick can test the flag instead
        // of reading the view.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreementChecked = true;
                } else {
                    agreementChecked = false;
                }
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 202 is the request code used to launch HKSelectAreaCodeActivity, and 203 is the result
        // code it sets on a pick. Cancels and any other results are ignored.
        if (requestCode == 202 && resultCode == 203) {
            String areaCodeAndName = data.getStringExtra("select_area_code");
            // The whole picked text is shown in the field, while only the part after '+' is kept
            // as the code.
            binding.areaCode.setText(areaCodeAndName);
            // indexOf > 0 requires a '+' that is not the first character. For example, "Foo +12"
            // splits on the literal '+' into ["Foo ", "12"], so areaCode becomes "12", while "+12"
            // alone leaves areaCode unchanged.
            if (!TextUtils.isEmpty(areaCodeAndName) && areaCodeAndName.indexOf("+") > 0) {
                String[] codeAndCode = areaCodeAndName.split("[+]");
                if (codeAndCode.length > 1) {
                    areaCode = codeAndCode[1];
                }
            }
        }
    }

    @Override public void onClick(View v) {
        if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        } else if (v == binding.topBarInclude.rlTitleRight) {
            startActivity(new Intent(HKPhoneRegisterActivity.this, HKEmailRegisterActivity.class));
            finish();
        } else if (v == binding.nextBtn) {
            // The agreement check runs before field validation, so an unticked box is reported
            // even when every field is empty.
            if (!agreementChecked) {
                CustomToast.INSTANCE.showToast("請勾選並同意《服務協議》和《隱私政策》");
                return;
            }
            if (validateInput()) {
                // These fields are read only after validateInput passed, so none is empty and the
                // two passwords match.
                String phoneNumber = binding.inputPhoneEditText.getText().toString();
                String pwd = binding.inputPasswordEditText.getText().toString();
                String pictureCode = binding.inputPictureCode.getText().toString();
                // The progress dialog stays up until one of the callbacks below hides it.
                showDialog();

                ApiClient.getInstance().registerByMobile(phoneNumber, pwd, pictureCode, new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        hideDialog();
                        // Any success response closes the screen; the body is not inspected.
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        super.onError(response);
                        hideDialog();
                        // Only a MyException carries a server message to show. Other failures just
                        // dismiss the dialog after the base callback has handled them.
                        if (response.getException() instanceof MyException) {
                            MyException myException = (MyException) response.getException();
                            CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                        }
                    }
                });
            }

        } else if (v == binding.areaCode || v == binding.more) {
            // Both the area-code field and the arrow open the picker under request code 202, which
            // onActivityResult matches.
            startActivityForResult(new Intent(HKPhoneRegisterActivity.this, HKSelectAreaCodeActivity.class), 202);
        } else if (v == binding.agreementServiceRule || v == binding.privacyPolicy) {
            // One intent serves both links; only the title and URL extras differ.
            Intent intent = new Intent(this, HKSimpleWebViewActivity.class);
            if (v == binding.agreementServiceRule) {
                intent.putExtra("web_view_title", getResources().getString(R.string.agreement2));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/service_agreement.html"));
            } else {
                intent.putExtra("web_view_title", getResources().getString(R.string.agreement3));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/privacy_agreement.html"));
            }
            startActivity(intent);
        } else if (v == binding.getcheckcodeBtn) {
            String phoneNumber = binding.inputPhoneEditText.getText().toString();
            // Only emptiness is checked here; the number's format is not validated before the
            // request.
            if (TextUtils.isEmpty(phoneNumber)) {
                CustomToast.INSTANCE.showToast(R.string.plz_input_phone);
                return;
            }
            showDialog();
            ApiClient.getInstance().sendRegisterSmsCode(phoneNumber, areaCode, new JsonCallback<LzyResponse<String>>() {
                @Override
                public void onSuccess(Response<LzyResponse<String>> response) {
                    hideDialog();
                    // An empty message shows no toast at all. Only the exact string "success"
                    // starts the countdown; any other message shows the failure hint.
                    if (response != null && !TextUtils.isEmpty(response.body().message)) {
                        if ("success".equals(response.body().message)) {
                            CustomToast.INSTANCE.showToast(R.string.getcheckcode_success_hint);
                            binding.getcheckcodeBtn.setEnabled(false);//获取按钮不能点击
                            // The button shows 60 at once, and the first tick arrives one second
                            // later showing 59.
                            countdownSeconds = 60;
                            binding.getcheckcodeBtn.setText(getString(R.string.login_get_verificationcode_timer, countdownSeconds));
                            // Message what 0 is the only kind this handler acts on; it is posted
                            // here and re-posted by the handler itself.
                            Message message = countdownHandler.obtainMessage(0);
                            countdownHandler.sendMessageDelayed(message, 1000);
                        } else {
                            CustomToast.INSTANCE.showToast(R.string.getcheckcode_fail_hint);
                        }
                    }
                }

                @Override
                public void onError(Response<LzyResponse<String>> response) {
                    super.onError(response);
                    hideDialog();
                    if (response.getException() instanceof MyException) {
                        MyException myException = (MyException) response.getException();
                        CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                    }
                }
            });

        }
    }

    // Counts the verification-code button down once per second.
    @SuppressLint("HandlerLeak") public final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                countdownSeconds--;
                binding.getcheckcodeBtn.setText(getString(R.string.login_get_verificationcode_timer, countdownSeconds));
                // The handler re-posts itself while time remains, so the label runs from 60 down
                // to 0 in about a minute.
                if (countdownSeconds > 0) {
                    Message message = countdownHandler.obtainMessage(0);
                    countdownHandler.sendMessageDelayed(message, 1000);
                } else {
                    //手机号是否为空
                    if (!TextUtils.isEmpty(binding.inputPhoneEditText.getText().toString())) {
                        // At the end of the countdown, the button is re-enabled only if a phone
                        // number is entered.
                        binding.getcheckcodeBtn.setEnabled(true);
                    } else {
                        binding.getcheckcodeBtn.setEnabled(false);
                    }
                    binding.getcheckcodeBtn.setText(getString(R.string.getcheckcode_hint_again));
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override public void onDestroy() {
        // Drops queued ticks so the handler does not update binding after the activity is
        // destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Checks fields in a fixed order and toasts only the first problem: phone, password, the
     * StringUtils.isPasswordValid rule, confirmation, match, then picture code. It returns true
     * only when all pass.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.inputPhoneEditText.getText().toString())) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_phone);
            return false;
        }
        String pwd = binding.inputPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_password);
            return false;
        } else if (!StringUtils.isPasswordValid(pwd)) {
            CustomToast.INSTANCE.showToast(R.string.password_must_bigger_than_6);
            return false;
        }
        String pwdAgain = binding.inputPasswordAgainEditText.getText().toString();
        if (TextUtils.isEmpty(pwdAgain)) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_password_again);
            return false;
        } else if (!pwd.equals(pwdAgain)) {
            CustomToast.INSTANCE.showToast(R.string.password_different_two_times);
            return false;
        }
        if (TextUtils.isEmpty(binding.inputPictureCode.getText().toString())) {
            CustomToast.INSTANCE.showToast(R.string.input_picture_check_code_email_hint);
            return false;
        }

        return true;
    }
}
