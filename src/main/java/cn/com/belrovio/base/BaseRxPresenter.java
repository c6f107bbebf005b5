/*
 * Base presenter that holds a view and context between attachView and detachView and keeps its
 * EventBus registration in step with them. attachView stores both and registers; detachView nulls
 * them, sets detached and unregisters, so asynchronous callbacks should check detached or view
 * before using them. Subclasses override the empty bus handlers to receive BusEvent posts and use
 * the post helpers to send them.
 */
package cn.com.belrovio.base;

import android.app.Activity;
import android.content.Context;

import event.BusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRxPresenter<T extends BaseView> implements Presenter<T> {

    public static final String TAG = "RxPresenter";

    public Context context;

    /**
     * Changed only by the final registerBus and unregisterBus, so repeated attach or detach calls
     * never register twice or unregister an absent subscriber.
     */
    public boolean registered = false;

    public boolean detached = false;

    public T view;

    @Override
    public void attachActivity(Activity activity) {

    }

    @Override
    public void attachView(T view, Context context) {
        detached = false;
        this.view = view;
        this.context = context;
        registerBus();
    }

    @Override
    public void detachView() {
        detached = true;
        this.view = null;
        this.context = null;
        unregisterBus();
    }

    public final void registerBus() {
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(this);
        }
    }
    public void postEvent(String action) {
        EventBus.getDefault().post(new BusEvent(action));
    }
    public void postEventWithData(String action, Object data) {
        EventBus.getDefault().post(new BusEvent(action, data));
    }
    public void postEventWithData2(String action, Object data,Object data2) {
        EventBus.getDefault().post(new BusEvent(action, data,data2));
    }
    public void postEventWithData3(String action, Object data,Object data2,Object data3) {
        EventBus.getDefault().post(new BusEvent(action, data,data2,data3));
    }
    @Override
    public void onResume() {
    }

    public final void unregisterBus() {
        if (registered) {
            registered = false;
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainBusMsg(BusEvent busEvent) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onThreadBusMsg(BusEvent busEvent) {

    }
}
