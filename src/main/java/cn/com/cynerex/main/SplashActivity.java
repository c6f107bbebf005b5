package cn.com.cynerex.main;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import app.databinding.WelcomeBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;
import cn.com.cynerex.main.obj.GuideWelcomeEntity;

/**
 * The launch screen. Its presenter waits a moment, then opens the guide on the first run and the
 * main screen after that; either skip button leaves at once.
 */
public class SplashActivity extends BaseActivity2<WelcomeBinding> implements SplashContract.SplashView {
    public SplashPresenterImpl presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter = new SplashPresenterImpl();
        presenter.attachView(this, this);
        binding.btnSkip.setOnClickListener(v -> presenter.proceed());
        binding.videoBtnSkip.setOnClickListener(v -> presenter.proceed());
        presenter.start();
    }

    /** The presenter's timer ends on a background thread, so the screens open on the main one. */
    @Override
    public void showGuide() {
        runOnUiThread(() -> {
            ArrayList<GuideWelcomeEntity> guideData = new ArrayList<>();
            for (String title : getResources().getStringArray(R.array.guide_titles)) {
                guideData.add(new GuideWelcomeEntity(title));
            }
            open(new Intent(this, HKGuideWelcomeActivity.class).putExtra("guideData", guideData));
        });
    }

    @Override
    public void showMain() {
        runOnUiThread(() -> open(new Intent(this, HKTabActivity.class)));
    }

    public void open(Intent intent) {
        if (!isFinishing()) {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        presenter.detachView();
        super.onDestroy();
    }
}
