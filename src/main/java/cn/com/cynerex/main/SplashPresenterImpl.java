package cn.com.cynerex.main;

import android.content.Intent;

import prefs.Prefs;

import cn.com.belrovio.base.BaseRxPresenter;
import cn.com.cynerex.service.DownloadService;

import B8.G_2;
import B8.z_2;

import G8.c_2;

import java.util.concurrent.TimeUnit;

public class SplashPresenterImpl extends BaseRxPresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter {

    public c_2 disposable;

    @Override
    public void start() {
        // Read once up front, so the flag written below does not change this run's choice.
        boolean isFirst = Prefs.getBoolean("user_first", true);
        z_2.N6(500L, TimeUnit.MILLISECONDS).b(new G_2<Long>() {
            @Override
            public void onSubscribe(c_2 d) {
                // Kept so that proceed() and onDestroy() can dispose the subscription.
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The first-run flag is cleared as soon as the guide is chosen, so the guide shows
                // only once.
                if (isFirst) {
                    Prefs.putBoolean("user_first", false);
                    view.showGuide();
                } else {
                    view.showMain();
                }
                disposable.dispose();
            }
        });

        // Started alongside the splash, not after it.
        Intent intent = new Intent(context, DownloadService.class);
        context.startForegroundService(intent);
    }

    /**
     * Same choice as onComplete in start(), for leaving the splash early. start() must have stored
     * the subscription first.
     */
    @Override
    public void proceed() {
        boolean isFirst = Prefs.getBoolean("user_first", true);
        if (isFirst) {
            Prefs.putBoolean("user_first", false);
            view.showGuide();
        } else {
            view.showMain();
        }
        disposable.dispose();
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
