/*
 * Password-setting step of registration. Both the done button and the back button only close the
 * screen, without reading any field. The agreement links open HKSimpleWebViewActivity with a page
 * title and a URL from ServerUrls.mainUrl.
 */
package cn.com.cynerex.login.activity;

import app.api.ServerUrls;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

import app.databinding.RegisterInputPasswordBinding;

public class HKRegisterInputPasswordActivity extends BaseActivity2<RegisterInputPasswordBinding> implements View.OnClickListener {

    @Override public int getLayoutId() {
        return R.layout.activity_register_input_password;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.title.setText(R.string.setting_password);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        binding.doneBtn.setOnClickListener(this);
        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);

    }

    @Override public void onClick(View v) {
        if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        } else if (v == binding.doneBtn) {
            // Done sends no request and runs no validation; it just finishes the activity.
            finish();
        } else if (v == binding.agreementServiceRule || v == binding.privacyPolicy) {
            // The web_view_title and web_view_url extras carry the page to show; this screen stays
            // underneath.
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
