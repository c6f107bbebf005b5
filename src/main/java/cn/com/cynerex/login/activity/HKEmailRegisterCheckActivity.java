/*
 * Intermediate registration screen with a title bar whose right action switches to phone
 * registration. A next button leads to password entry, and two links open the service agreement
 * and the privacy policy in a web view. The switch and next actions both finish this screen after
 * starting the next one, so going back skips it.
 */
package cn.com.cynerex.login.activity;

import app.api.ServerUrls;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

import app.databinding.EmailRegisterCheckBinding;

public class HKEmailRegisterCheckActivity extends BaseActivity2<EmailRegisterCheckBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_register_check;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.title.setText(R.string.find_back_password);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        // The right title action is labelled for phone registration and opens
        // HKPhoneRegisterActivity in onClick.
        binding.topBarInclude.tvOperate.setText(R.string.phone_register);
        binding.topBarInclude.rlTitleRight.setOnClickListener(this);
        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        } else if (v == binding.topBarInclude.rlTitleRight) {
            Intent intent = new Intent(this, HKPhoneRegisterActivity.class);
            startActivity(intent);
            finish();
        } else if (v == binding.nextBtn) {
            Intent intent = new Intent(this, HKRegisterInputPasswordActivity.class);
            startActivity(intent);
            // Finishing here removes this screen from the back stack once password entry opens.
            finish();
        } else if (v == binding.agreementServiceRule || v == binding.privacyPolicy) {
            // The agreement link passes the service document URL and the other link passes the
            // privacy document, each with its own title.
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
