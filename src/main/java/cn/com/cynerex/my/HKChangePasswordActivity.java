/*
 * Changes the signed-in user's password and then forces a fresh login. validateInput checks the
 * three fields, onClick sends the old and new password to ApiClient, and a successful reply wipes
 * the stored session and opens the login screen. The forget-password link instead opens the email
 * recovery screen with the account passed in at launch. onActivityResult closes this screen with
 * result 210 when the login screen returns, or when recovery returns 208.
 */
package cn.com.cynerex.my;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.api.ApiClient;
import app.databinding.ChangePasswordBinding;
import app.websocket.WebSocketManager;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKEmailFindBackPasswordActivity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.facebook.login.LoginManager;

import androidx.annotation.Nullable;

import callback.JsonCallback;

import prefs.SpUtils;

import model.EmptyData;

import com.lzy.okgo.model.Response;

public class HKChangePasswordActivity extends BaseActivity2<ChangePasswordBinding> implements View.OnClickListener {

    /**
     * Read from the extra_change_password_account extra in initViews and only forwarded to the
     * recovery screen; it becomes null if the launcher did not supply that extra.
     */
    public String account = "";

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: old password
     * present, new password present and at least 6 characters, confirmation present and equal to
     * the new one, new different from old. For example, a new password "abc12" fails on length
     * before the confirmation is looked at.
     */
    private boolean validateInput(){
        String oldPasswordString = binding.oldPasswordEt.getText().toString();
        if(TextUtils.isEmpty(oldPasswordString)){
            CustomToast.INSTANCE.showToast(R.string.plz_input_password);
            return false;
        }
        String newPasswordString = binding.newPasswordEt.getText().toString();
        if(TextUtils.isEmpty(newPasswordString)){
            CustomToast.INSTANCE.showToast(R.string.plz_input_new_password);
            return false;
        }
        if(newPasswordString.length() < 6){
            CustomToast.INSTANCE.showToast(R.string.password_must_bigger_than_6);
            return false;
        }
        String confirmString = binding.confinePasswordEt.getText().toString();
        if(TextUtils.isEmpty(confirmString)){
            CustomToast.INSTANCE.showToast(R.string.plz_input_password_again);
            return false;
        }
        if(!newPasswordString.equals(confirmString)){
            CustomToast.INSTANCE.showToast(R.string.password_different_two_times);
            return false;
        }
        if(newPasswordString.equals(oldPasswordString)){
            CustomToast.INSTANCE.showToast(R.string.password_same);
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(R.color.white));
        binding.ivExit.setOnClickListener(this);
        binding.forgetOldPassword.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);
        account = getIntent().getStringExtra("extra_change_password_account");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 211 is the login screen opened after a successful change. Its result code is not
        // checked, so this screen finishes with 210 however the login screen returned.
        if(requestCode == 211){
            setResult(210);
            finish();
        }
        else if(requestCode == 207 && resultCode == 208){
            setResult(210);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if(v == binding.ivExit){
            finish();
        }
        else if(v == binding.okBtn) {
            if(validateInput()){
                String oldPasswordString = binding.oldPasswordEt.getText().toString();
                String newPasswordString = binding.newPasswordEt.getText().toString();
                // The dialog opened here is hidden in both onSuccess and onError.
                showDialog();
                ApiClient.getInstance().changePassword(oldPasswordString, newPasswordString,
                        new JsonCallback<LzyResponse<EmptyData>>() {
                            @Override
                            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                                hideDialog();
                                // The session is dropped, so the user has to log in again
                                SpUtils.remove(HKChangePasswordActivity.this, "sp_user_message_key");
                                prefs.Prefs.clear();
                                LoginManager.getInstance().logOut();
                                WebSocketManager.getInstance().disconnect();
                                startActivityForResult(new Intent(HKChangePasswordActivity.this, HKLoginActivity.class), 211);
                            }

                            @Override
                            public void onError(Response<LzyResponse<EmptyData>> response) {
                                super.onError(response);
                                hideDialog();
                                // Only errors carried as MyException show their message; any other
                                // failure only closes the dialog.
                                if (response.getException() instanceof MyException) {
                                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                                }
                            }
                        });
            }
        }
        else if(v == binding.forgetOldPassword){
            Intent emailForgetPasswordPushIntent = new Intent(HKChangePasswordActivity.this, HKEmailFindBackPasswordActivity.class);
            emailForgetPasswordPushIntent.putExtra("extra_change_password_account", account);
            startActivityForResult(emailForgetPasswordPushIntent, 207);
        }
    }
}
