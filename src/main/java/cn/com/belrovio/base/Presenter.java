package cn.com.belrovio.base;

import android.app.Activity;
import android.content.Context;

/**
 * A presenter holds its view between attachView and detachView.
 */
public interface Presenter<T extends BaseView> {
    void attachActivity(Activity activity);

    void attachView(T view, Context context);

    void detachView();

    void onResume();
}
