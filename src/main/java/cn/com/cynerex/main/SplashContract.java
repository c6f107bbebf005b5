/*
 * Declares the splash screen's view and presenter contracts: the presenter decides whether the
 * view shows the guide or the main screen.
 */
package cn.com.cynerex.main;

import cn.com.belrovio.base.BaseView;
import cn.com.belrovio.base.Presenter;

public class SplashContract {

    public interface SplashView extends BaseView {
        void showGuide();

        void showMain();
    }

    public interface SplashPresenter extends Presenter<SplashView> {
        void onDestroy();
        void start();

        void proceed();
    }
}
