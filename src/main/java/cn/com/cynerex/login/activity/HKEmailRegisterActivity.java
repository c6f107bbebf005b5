/*
 * Email registration screen: it collects an email, a password typed twice, a picture captcha code
 * and an optional vote category, then posts them to the server. On start it fetches vote
 * categories to fill a spinner and wires the click handlers. Tapping the captcha image reloads it.
 * The code button asks the server to email a code, then starts a 60-second countdown driven by a
 * Handler that posts one message per second. Registration is refused until the agreement checkbox
 * is ticked and validateInput passes, and success closes the screen.
 */
package cn.com.cynerex.login.activity;

import app.api.ApiClient;
import app.api.ServerUrls;

import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.StringUtils;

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
import cn.com.cynerex.entity.VoteCategoryBean;
import cn.com.cynerex.view.agespinner.AgeSpinner;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EmailRegisterBinding;

import com.lzy.okgo.model.Response;

import model.EmptyData;

public class HKEmailRegisterActivity extends BaseActivity2<EmailRegisterBinding> implements View.OnClickListener {

    /**
     * Seconds left on the resend-code countdown; set to 60 after a successful send and decremented
     * once per handler tick.
     */
    private int countdown = 0;
    /**
     * Spinner index into voteCategoryList; -1 means nothing chosen, which makes registration send
     * "0" as the vote id.
     */
    private int selectedIndex = -1;
    /**
     * Null until loadVoteCategories succeeds; it is read only when selectedIndex is not -1, and
     * that needs the spinner to have been filled from this list.
     */
    private List<VoteCategoryBean> voteCategoryList;
    private boolean isCheckedAgreePrivacyProtocol = false;

    /**
     * Each what==0 message decrements countdown, shows it on the button and queues the next
     * message one second later until zero. Example: starting at 60, the first tick after 1s shows
     * 59, and the 60th tick shows 0 and stops rescheduling.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    countdown--;
                    TextView view = binding.getcheckcodeBtn;
                    view.setText(getString(R.string.login_get_verificationcode_timer, countdown));
                    if (countdown > 0) {
                        Message newMsg = mHandler.obtainMessage(0);
                        mHandler.sendMessageDelayed(newMsg, 1000);
                    } else {
                        // At zero the button is re-enabled only if the email field has text, and
                        // it switches to the resend label.
                        if (!TextUtils.isEmpty(binding.inputEmailEditText.getText().toString())) {
                            binding.getcheckcodeBtn.setEnabled(true);
                        } else {
                            binding.getcheckcodeBtn.setEnabled(false);
                        }
                        binding.getcheckcodeBtn.setText(getString(R.string.getcheckcode_hint_again));
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_register;
    }

    @Override
    public void onDestroy() {
        // Drops any queued countdown message so the handler stops touching the views after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(R.color.white));

        binding.ivExit.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.pictureCheckCode.setOnClickListener(this);
        binding.getcheckcodeBtn.setOnClickListener(this);

        // The request runs asynchronously, so the spinner fills some time after initViews returns.
        loadVoteCategories();

        // Mirrors the checkbox into isCheckedAgreePrivacyProtocol, which the register button
        // checks before anything else.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheckedAgreePrivacyProtocol = true;
                } else {
                    isCheckedAgreePrivacyProtocol = false;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivExit) {
            finish();
        } else if (v == binding.loginBtn) {
            // The toast asks the user to tick the box and agree to the service agreement and
            // privacy policy.
            if (!isCheckedAgreePrivacyProtocol) {
                CustomToast.INSTANCE.showToast("請勾選並同意《服務協議》和《隱私政策》");
                return;
            }

            if (validateInput()) {
                String email = binding.inputEmailEditText.getText().toString();
                String password = binding.inputPasswordEditText.getText().toString();
                String pictureCode = binding.inputPictureCode.getText().toString();
                // The loading dialog shown here is hidden in both callbacks below.
                showDialog();

                // With no spinner selection the server gets "0"; otherwise it gets the chosen
                // bean's option id.
                String voteId = selectedIndex == -1 ? "0" : voteCategoryList.get(selectedIndex).getOptionId();

                ApiClient.getInstance().registerByEmail(email, password, pictureCode, voteId, new JsonCallback<LzyResponse<EmptyData>>() {

                    @Override
                    public void onError(Response<LzyResponse<EmptyData>> response) {
                        super.onError(response);
                        hideDialog();
                        // Only a MyException carries a server message to show; other failures just
                        // close the dialog with no toast.
                        if (response.getException() instanceof MyException) {
                            MyException error = (MyException) response.getException();
                            CustomToast.INSTANCE.showToast(error.getErrorBean().message);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                        hideDialog();
                        // A successful registration only closes this screen; no login happens
                        // here.
                        finish();
                    }
                });
            }
        } else if (v == binding.agreementServiceRule || v == binding.privacyPolicy) {
            // The two links share one web view screen and differ only in the title and document
            // URL passed as extras.
            Intent intent = new Intent(this, HKSimpleWebViewActivity.class);
            if (v == binding.agreementServiceRule) {
                intent.putExtra("web_view_title", getResources().getString(R.string.agreement2));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/service_agreement.html"));
            } else {
                intent.putExtra("web_view_title", getResources().getString(R.string.agreement3));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/privacy_agreement.html"));
            }
            startActivity(intent);
        } else if (v == binding.pictureCheckCode) {
            requestCaptcha();
        } else if (v == binding.getcheckcodeBtn) {
            String email = binding.inputEmailEditText.getText().toString();
            // An empty email shows the input-email toast and sends no request.
            if (!TextUtils.isEmpty(email)) {
                showDialog();
                ApiClient.getInstance().sendRegisterEmailCode(email, new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        super.onError(response);
                        hideDialog();
                        if (response.getException() instanceof MyException) {
                            MyException error = (MyException) response.getException();
                            CustomToast.INSTANCE.showToast(error.getErrorBean().message);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        hideDialog();
                        // The countdown starts only when the body message is exactly "success".
                        // Any other non-empty message shows the failure toast, and an empty
                        // message shows nothing.
                        if (response != null && !TextUtils.isEmpty(response.body().message)) {
                            if ("success".equals(response.body().message)) {
                                CustomToast.INSTANCE.showToast(R.string.getcheckcode_success_hint);
                                // The button stays disabled for the countdown, and the first tick
                                // is queued one second later.
                                binding.getcheckcodeBtn.setEnabled(false);
                                countdown = 60;
                                binding.getcheckcodeBtn.setText(getString(R.string.login_get_verificationcode_timer, countdown));
                                Message msg = mHandler.obtainMessage(0);
                                mHandler.sendMessageDelayed(msg, 1000);
                            } else {
                                CustomToast.INSTANCE.showToast(R.string.getcheckcode_fail_hint);
                            }
                        }
                    }
                });
            } else {
                CustomToast.INSTANCE.showToast(R.string.plz_input_email);
            }
        }
    }

    /**
     * 注册前验证输入
     */
    private boolean validateInput() {
        // Checks run in order: email, password, password rule, confirmation, match and captcha
        // code. The first failure shows its toast and returns false, so only one problem is
        // reported per tap.
        if (TextUtils.isEmpty(binding.inputEmailEditText.getText().toString())) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_email);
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

        String passwordAgain = binding.inputPasswordAgainEditText.getText().toString();
        if (TextUtils.isEmpty(passwordAgain)) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_password_again);
            return false;
        }

        // The confirmation must match exactly, character for character.
        if (!password.equals(passwordAgain)) {
            CustomToast.INSTANCE.showToast(R.string.password_different_two_times);
            return false;
        }

        if (TextUtils.isEmpty(binding.inputPictureCode.getText().toString())) {
            CustomToast.INSTANCE.showToast(R.string.input_picture_check_code_email_hint);
            return false;
        }

        return true;
    }

    private void requestCaptcha() {
        // Loads the captcha URL into the image view without the disk cache, so each tap fetches a
        // new image rather than reusing the stored one.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.loadWithoutDiskCache(binding.pictureCheckCode, ServerUrls.ucsUrl("/api/v1/captchas"));
    }


    private void loadVoteCategories() {
        ApiClient.getInstance().getVoteCategories(new JsonCallback<LzyResponse<List<VoteCategoryBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<VoteCategoryBean>>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    MyException error = (MyException) response.getException();
                    CustomToast.INSTANCE.showToast(error.getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<VoteCategoryBean>>> response) {
                // The spinner lists each bean's option value in list order, so a spinner index
                // maps directly onto voteCategoryList.
                voteCategoryList = new ArrayList<>(response.body().data);

                List<String> showListData = new ArrayList<>();
                for (VoteCategoryBean bean : voteCategoryList) {
                    showListData.add(bean.getOptionValue());
                }
                binding.voteCategorySpinner.setData(showListData);

                binding.voteCategorySpinner.setOnItemSelectedListener(new AgeSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The stored index is what the register request later uses to look up the
                        // option id.
                        selectedIndex = index;
                    }
                });

                // Shows the placeholder text while nothing is chosen, otherwise the chosen entry's
                // label.
                if (selectedIndex == -1) {
                    binding.voteCategorySpinner.setDefaultTextView(getResources().getString(R.string.vote_category_no_select));
                } else {
                    binding.voteCategorySpinner.setDefaultTextView(showListData.get(selectedIndex));
                }
            }
        });
    }
}
