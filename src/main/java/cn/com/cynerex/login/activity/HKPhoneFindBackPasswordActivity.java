package cn.com.cynerex.login.activity;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.AppResources;

import androidx.annotation.Nullable;

import app.databinding.PhoneFindbackPasswordBinding;

/**
 * Phone branch of password recovery. It picks an area code, or switches to email recovery or to
 * password input.
 */
public class HKPhoneFindBackPasswordActivity extends BaseActivity2<PhoneFindbackPasswordBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_phone_findback_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setupTitleBar(this, binding.O.H, false, AppResources.color.white);
        binding.O.L.setText(AppResources.string.email_find_back);
        binding.O.K.setText(AppResources.string.find_back_password);

        binding.O.J.setOnClickListener(this);
        binding.O.I.setOnClickListener(this);
        binding.M.setOnClickListener(this);
        binding.E.setOnClickListener(this);
        binding.L.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same 202/203 pair as the login screen. The full selected text is shown, and no digits
        // are extracted.
        if (requestCode == 202 && 203 == resultCode) {
            binding.E.setText(data.getStringExtra("select_area_code"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.O.I) {
            finish();
        } else if (v == binding.O.J) {
            startActivity(new Intent(this, HKEmailFindBackPasswordActivity.class));
            finish();
        } else if(v == binding.M){
            // Opens HKRegisterInputPasswordActivity with no extras and closes this screen.
            startActivity(new Intent(this, HKRegisterInputPasswordActivity.class));
            finish();
        } else if (v == binding.E || v == binding.L) {
            startActivityForResult(new Intent(this, HKSelectAreaCodeActivity.class), 202);
        }
    }
}
