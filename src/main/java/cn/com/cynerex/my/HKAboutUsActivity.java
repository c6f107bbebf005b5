/*
 * Shows the app's about page: a title bar, the current version name, and two agreement rows that
 * each open the in-app web view. initViews fills the views and registers this activity as the one
 * click listener. onClick tells the clicked views apart by comparing each against the bound views.
 */
package cn.com.cynerex.my;

import app.api.ServerUrls;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.AboutUsBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;

public class HKAboutUsActivity extends BaseActivity2<AboutUsBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.title.setText(R.string.my_about_us);
        // The version label is filled once, from the application object, when the views are set
        // up.
        binding.tvVersionData.setText(App.getInstance().getVersionName());
        binding.topBarInclude.ivBack.setOnClickListener(this);
        binding.tvAgreement3Container.setOnClickListener(this);
        binding.tvAgreement2Container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.topBarInclude.ivBack){
            finish();
        }
        else if(v == binding.tvAgreement3Container) {
            // Both agreement rows build the same kind of intent. Only the title string and the
            // document path given to ServerUrls.mainUrl differ, and both go under the
            // web_view_title and web_view_url extras.
            Intent webIntent = new Intent(HKAboutUsActivity.this, HKSimpleWebViewActivity.class);
            webIntent.putExtra("web_view_title", getResources().getString(R.string.agreement3));
            webIntent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/privacy_agreement.html"));
            startActivity(webIntent);
        }
        else if(v == binding.tvAgreement2Container) {
           Intent webIntent = new Intent(HKAboutUsActivity.this, HKSimpleWebViewActivity.class);
           webIntent.putExtra("web_view_title", getResources().getString(R.string.agreement2));
           webIntent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/service_agreement.html"));
           startActivity(webIntent);
        }
    }
}
