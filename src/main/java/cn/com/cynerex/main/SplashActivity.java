package cn.com.cynerex.main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.databinding.WelcomeBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.main.obj.Advertisement;
import cn.com.cynerex.main.obj.GuideWelcomeEntity;
import viewmodel.AdViewModel;

/**
 * The launch screen. It shows the splash ad downloaded on an earlier start, if any; its presenter
 * waits a moment, then opens the guide on the first run and the main screen after that; either skip
 * button leaves at once.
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
        new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(AdViewModel.class).observeAdList(new SingleObserver<List<Advertisement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Advertisement> ads) {
                        showAd(ads);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Shows the ad that DownloadService stored on an earlier start: dailynews.mp4 plays in the video
     * container, any other type shows the image dailynews.png in the launch image's place.
     */
    public void showAd(List<Advertisement> ads) {
        if (ads.isEmpty() || !ads.get(0).getDownload()) {
            return;
        }
        if ("video/mp4".equals(ads.get(0).getContentType())) {
            binding.videoContainer.setVisibility(View.VISIBLE);
            binding.videoView.setVideoURI(Uri.fromFile(new File(getExternalFilesDir(null), "dailynews.mp4")));
            binding.videoView.start();
        } else {
            try (FileInputStream in = new FileInputStream(new File(getExternalFilesDir(null), "dailynews.png"))) {
                binding.ivBackground.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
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
