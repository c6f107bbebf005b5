/*
 * Intermediate registration screen with no input handling of its own. The next button opens
 * HKRegisterInputPasswordActivity and the top-bar action opens HKEmailRegisterActivity; both
 * finish this screen, so Back does not return here. The two agreement links open
 * HKSimpleWebViewActivity with a title and a page URL built by ServerUrls.mainUrl, and leave this
 * screen in place.
 */
package cn.com.cynerex.login.activity;

import app.api.ServerUrls;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

import app.databinding.ActivityPhoneRegisterCheckBinding;

public class HKPhoneRegisterCheckActivity extends BaseActivity2<ActivityPhoneRegisterCheckBinding> implements View.OnClickListener {

    @Override public int getLayoutId() {
        return R.layout.activity_phone_register_check;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.title.setText(R.string.register);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        // The right-hand action is labelled for switching to email registration.
        binding.topBarInclude.tvOperate.setText(R.string.email_register);
        binding.topBarInclude.rlTitleRight.setOnClickListener(this);
        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        } else if (v == binding.topBarInclude.rlTitleRight) {
            startActivity(new Intent(HKPhoneRegisterCheckActivity.this, HKEmailRegisterActivity.class));
            finish();
        } else if (v == binding.nextBtn) {
            // Moves on without validating anything, and no extras are passed to the password
            // screen.
            startActivity(new Intent(HKPhoneRegisterCheckActivity.this, HKRegisterInputPasswordActivity.class));
            finish();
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
        }
    }
}
