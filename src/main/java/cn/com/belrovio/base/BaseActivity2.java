/*
 * Abstract base activity that inflates a data-binding layout, owns a loading dialog and a message
 * handler, and stays subscribed to the default EventBus while it lives. onCreate adjusts density,
 * builds the dialog, binds the layout from getLayoutId, and registers with AppUtils and the bus
 * before handing off to initViews. onDestroy reverses those registrations, marks the activity
 * destroyed and drops queued messages. Handler messages and bus events reach subclasses through
 * empty hooks they override.
 */
package cn.com.belrovio.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialog.LoadingDialog;
import event.BusEvent;
import permission.ActivityHelper;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import support.BaseActivity;

public abstract class BaseActivity2<T extends ViewDataBinding> extends BaseActivity {
    /**
     * Time of the last click that isFastClick let through, in System.currentTimeMillis
     * milliseconds; starting at 0 lets the first click pass.
     */
    public long lastClickTime = 0;
    /**
     * Set by onDestroy and cleared again in onCreate and onResume; messageHandler drops every
     * message while it is true.
     */
    public boolean destroyed = false;
    public T binding;
    public Activity activity;
    public ActivityHelper helper;
    //点击间隔
    public long clickIntervalMs = 500;

    public LoadingDialog loadingDialog;

    static {
        // Runs once when the class loads, before any instance exists, so every subclass can use
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that constructs the activity; each message is unpacked into handleMessage6.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (destroyed) {
                return;
            }
            handleMessage6(msg.what, msg.arg1, msg.arg2, msg.obj);
        }
    };


    /**
     * Guards registerBus and unregisterBus so the activity is registered with EventBus at most
     * once at a time, since EventBus rejects a second registration of the same subscriber.
     */
    public boolean registered = false;


    private void registerBus() {
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterBus() {
        if (registered) {
            registered = false;
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainBusMsg(BusEvent busEvent) {

    }

    /**
     * EventBus calls this off the main thread, so overrides must not touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onThreadBusMsg(BusEvent busEvent) {

    }

    //是否点击过快
    public boolean isFastClick() {
        // Example with 500 ms: last accepted click at 1000 and a click at 1400 differ by 400, so
        // it returns true and keeps 1000; a click at 1600 differs by 600, returns false and
        // records 1600.
        if (System.currentTimeMillis() - lastClickTime > clickIntervalMs) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }


    /**
     * Needs onCreate to have run, because loadingDialog is only assigned there.
     */
    public void hideDialog() {
        loadingDialog.dismissDialog(null);
    }

    public void showDialog() {
        loadingDialog.show();
    }

    /**
     * Receives what, arg1, arg2 and obj of each message handled by messageHandler while the
     * activity is not destroyed.
     */
    public void handleMessage6(int what, int arg1, int arg2, Object obj) {

    }

    public void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass receives null, while initViews still gets the real savedInstanceState.
        super.onCreate(null);
        // Density is converted before setContentView so the layout inflates with the adjusted
        // metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        destroyed = false;
        this.activity = this;
        loadingDialog = new LoadingDialog(this);
        // getLayoutId is called here, before initViews, so subclasses must return a valid layout
        // id without relying on their own setup.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        AppUtils.instance.addActivity(this);
        helper = new ActivityHelper(this);
        registerBus();
        initViews(savedInstanceState);
    }

    public abstract void initViews(Bundle savedInstanceState);


    public abstract int getLayoutId();


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting destroyed and clearing the queue together ensures no late message reaches
        // handleMessage6 after teardown.
        AppUtils.instance.removeActivity(this);
        this.destroyed = true;
        messageHandler.removeCallbacksAndMessages(null);
        unregisterBus();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears destroyed so messageHandler delivers messages again.
        destroyed = false;

    }


    public void onRequestStatusChanged(int status) {

    }

    /**
     * Each post helper wraps the action and up to three payload objects in a BusEvent on the
     * default bus; this activity's own subscribers receive it too while registered.
     */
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
}
