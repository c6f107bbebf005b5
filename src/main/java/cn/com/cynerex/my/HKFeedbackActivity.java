/*
 * Collects feedback text and a contact entry and submits them through ApiClient. A text watcher
 * keeps the body under MAX_LENGTH characters and updates the counter label. The submit action in
 * the title bar checks that both fields are non-empty before calling submitFeedback, which closes
 * the screen on success and stays open with a toast on failure.
 */
package cn.com.cynerex.my;

import androidx.core.content.ContextCompat;

import app.util.StatusBarUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.api.ApiClient;
import app.databinding.ActivityFeedbackBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import model.EmptyData;

import com.lzy.okgo.model.Response;

public class HKFeedbackActivity extends BaseActivity2<ActivityFeedbackBinding> implements View.OnClickListener {
    /**
     * Serves as the cut-off bound in the watcher and as the denominator of the counter label,
     * which is shown from the start before any text is typed.
     */
    public final int MAX_LENGTH = 1500;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.title.setText(R.string.my_feedback);
        binding.topBarInclude.tvOperate.setText("提交");
        binding.topBarInclude.ivBack.setOnClickListener(this);
        binding.topBarInclude.tvOperate.setOnClickListener(this);

        binding.feedbackContentCount.setText("剩餘可輸入0/" + MAX_LENGTH);
        binding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Cut the input back once it reaches the limit and highlight the counter
                if(length >= MAX_LENGTH){
                    // With 1500 or more characters the text is cut to its first 1499 and the
                    // cursor moved to that end. The nested setText runs this watcher again with
                    // 1499 characters, which writes the plain counter. The highlighted counter set
                    // afterwards here, showing the length before the cut, is the one that remains.
                    binding.feedbackContent.setText(s.subSequence(0, MAX_LENGTH - 1));
                    binding.feedbackContent.setSelection(MAX_LENGTH - 1);
                    binding.feedbackContentCount.setText(
                            Html.fromHtml("剩餘可輸入<font color=" + ContextCompat.getColor(HKFeedbackActivity.this, R.color.app_theme)
                                    +">" + length + "/" + MAX_LENGTH + "</font>")
                    );
                }
                else{
                    binding.feedbackContentCount.setText("剩餘可輸入" + length + "/" + MAX_LENGTH);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void submitFeedback(String content, String contact){
        showDialog();
        ApiClient.getInstance().submitFeedback(content, contact, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                hideDialog();
                CustomToast.INSTANCE.showToast(getString(R.string.feedback_success));
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                hideDialog();
                // Only a MyException shows the retry toast; other failures close the dialog
                // without a message, and the typed text is kept either way.
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast("提交失敗，請重試");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v == binding.topBarInclude.ivBack){
            finish();
        }
        else if(v == binding.topBarInclude.tvOperate){
            // Content is checked before contact, so when both are empty only the content toast
            // appears. Neither field is trimmed, so spaces alone pass.
            if(TextUtils.isEmpty(binding.feedbackContent.getText())){
                CustomToast.INSTANCE.showToast(getString(R.string.feedback_content_error));
                return;
            }
            if(TextUtils.isEmpty(binding.feedbackPhone.getText())){
                CustomToast.INSTANCE.showToast(getString(R.string.feedback_phone_error));
                return;
            }
            submitFeedback(binding.feedbackContent.getText().toString(),
                    binding.feedbackPhone.getText().toString());
        }
    }
}
