/*
 * Shows the phone-number path for recovering a password. The title-bar button switches to email
 * recovery, and the area-code label and icon open the area-code picker. The next button opens the
 * password input screen without reading or checking any field. Each move to another recovery or
 * password screen also finishes this one.
 */
package cn.com.cynerex.login.activity;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.AppResources;

import androidx.annotation.Nullable;

import app.databinding.PhoneFindbackPasswordBinding;

public class HKPhoneFindBackPasswordActivity extends BaseActivity2<PhoneFindbackPasswordBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_phone_findback_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, AppResources.color.white);
        binding.topBarInclude.tvOperate.setText(AppResources.string.email_find_back);
        binding.topBarInclude.title.setText(AppResources.string.find_back_password);

        binding.topBarInclude.rlTitleRight.setOnClickListener(this);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.areaCode.setOnClickListener(this);
        binding.more.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the displayed label changes here, because this screen keeps no area code field.
        // Request code 202 matches the picker launch below, and only result code 203 is used.
        if (requestCode == 202 && 203 == resultCode) {
            binding.areaCode.setText(data.getStringExtra("select_area_code"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        } else if (v == binding.topBarInclude.rlTitleRight) {
            startActivity(new Intent(this, HKEmailFindBackPasswordActivity.class));
            finish();
        } else if(v == binding.nextBtn){
            // Moves on to password input without passing the phone number or area code along.
            startActivity(new Intent(this, HKRegisterInputPasswordActivity.class));
            finish();
        } else if (v == binding.areaCode || v == binding.more) {
            startActivityForResult(new Intent(this, HKSelectAreaCodeActivity.class), 202);
        }
    }
}
