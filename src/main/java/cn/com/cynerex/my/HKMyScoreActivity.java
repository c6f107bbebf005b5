/*
 * Shows the score screen from its layout, sets its title and closes on the back button; it loads
 * no data.
 */
package cn.com.cynerex.my;

import android.os.Bundle;
import android.view.View;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.AppResources;

import app.databinding.MyScoreBinding;

/**
 * 我的积分页面
 */
public class HKMyScoreActivity extends BaseActivity2<MyScoreBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_my_score;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.topBarInclude.title.setText(AppResources.string.my_score);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is given this listener, so this is the only click handled.
        if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        }
    }
}
