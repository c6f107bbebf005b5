/*
 * Routes the splash screen after a 500 ms delay. start() reads the "user_first" flag. When an
 * RxJava timer completes, it clears the flag and shows the guide on first launch, or shows the
 * main screen otherwise. start() also launches DownloadService as a foreground service. proceed()
 * does the same routing at once. The timer's subscription is kept in a shared field so that
 * proceed() and onDestroy() can dispose it.
 */
package cn.com.cynerex.main;

import android.content.Intent;

import prefs.Prefs;

import cn.com.belrovio.base.BaseRxPresenter;
import cn.com.cynerex.service.DownloadService;

import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashPresenterImpl extends BaseRxPresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter {

    /**
     * Set in onSubscribe when start() subscribes to the timer; onDestroy() disposes it and sets it
     * back to null.
     */
    public Disposable disposable;

    @Override
    public void start() {
        // Read before the timer starts, so the value is fixed when the callback runs; the default
        // of true makes a missing flag count as first launch.
        boolean isFirst = Prefs.getBoolean("user_first", true);
        Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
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
                if (isFirst) {
                    Prefs.putBoolean("user_first", false);
                    view.showGuide();
                } else {
                    view.showMain();
                }
                disposable.dispose();
            }
        });

        Intent intent = new Intent(context, DownloadService.class);
        context.startForegroundService(intent);
    }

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
