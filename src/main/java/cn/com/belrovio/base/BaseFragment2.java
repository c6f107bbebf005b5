/*
 * Abstract base fragment that inflates a data-binding layout, runs a one-time lazy load the first
 * time it is visible, and reports later show and hide changes. onAttach keeps the host activity
 * and context, onCreateView inflates the binding from getLayoutId, and onViewCreated registers
 * with the default EventBus, builds the loading dialog and, for a fresh visible fragment, calls
 * lazyLoad then initData. A fragment that starts hidden gets that first load in onHiddenChanged
 * instead, with loaded preventing a repeat. onDestroyView marks it destroyed, drops queued handler
 * messages and unregisters from the bus.
 */
package cn.com.belrovio.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialog.LoadingDialog;
import event.BusEvent;

import me.jessyan.autosize.AutoSizeCompat;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import support.NewsDetailsPresenter;

/**
 * 支持懒加载/绑定databinding
 */
public abstract class BaseFragment2<T extends ViewDataBinding> extends NewsDetailsPresenter {
    public T binding;
    public Activity activity;
    public Context context;
    /**
     * Makes lazyLoad and initData run only once per instance, whichever of onViewCreated or
     * onHiddenChanged reaches them first.
     */
    public boolean loaded = false;
    public long lastClickTime = 0;
    /**
     * True from onDestroyView until the next onViewCreated or onResume; messageHandler ignores
     * messages meanwhile.
     */
    public boolean destroyed = false;
    public LoadingDialog loadingDialog;

    public boolean registered = false;
    //点击间隔
    public long clickIntervalMs = 500;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentAnimator fragmentAnimator = super.onCreateFragmentAnimator();
        // Enter and exit on the animator from the superclass are both set to resource id 0.
        fragmentAnimator.setEnter(0);
        fragmentAnimator.setExit(0);
        return fragmentAnimator;
    }

    /**
     * Bound to the looper of the constructing thread; forwards message fields to handleMessage2
     * unless the view has been destroyed.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (destroyed) {
                return;
            }
            handleMessage2(msg.what, msg.arg1, msg.arg2, msg.obj);
        }
    };

    public void handleMessage2(int what, int arg1, int arg2, Object obj) {

    }

    public abstract int getLayoutId();

    public void hideDialog() {
        loadingDialog.dismissDialog(null);
    }

    public void showDialog() {
        loadingDialog.show();
    }

    public void hideSoftInput(View v) {
        // getActivity() returns null once the fragment is detached, so call this only while
        // attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public abstract void lazyLoad();

    public abstract void onInvisible();

    public void onReady() {

    }

    public abstract void initData();


    public void onResumeHook() {

    }


    /**
     * Fragment可视
     */
    public abstract void onVisible();

    public boolean isFastClick() {
        if (System.currentTimeMillis() - lastClickTime > clickIntervalMs) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bus registration and the destroyed flag follow the view lifetime; onViewCreated
        // registers again and clears destroyed when a new view is built.
        destroyed = true;
        messageHandler.removeCallbacksAndMessages(null);
        unregisterBus();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Only context is cleared here; activity keeps its reference.
        context = null;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Trace: a fragment added hidden skips loading in onViewCreated; its first show arrives
        // here with loaded false, so lazyLoad and initData run; a later hide calls onInvisible and
        // the next show calls onVisible.
        if (!loaded && !hidden) {
            loaded = true;
            lazyLoad();
            initData();
        } else if (!hidden) {
            onVisible();
        } else if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        destroyed = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here pairs with unregisterBus in onDestroyView.
        registerBus();
        // context was stored by onAttach, which runs before onViewCreated.
        loadingDialog = new LoadingDialog(context);
        // A restored fragment (non-null savedInstanceState) or a hidden one does not load here; a
        // hidden one loads in onHiddenChanged when first shown.
        if (savedInstanceState == null && !isHidden()) {
            loaded = true;
            lazyLoad();
            initData();
        }
        destroyed = false;
    }

    /**
     * Final so subclasses keep the registered guard, which stops EventBus from seeing a double
     * registration.
     */
    public final void registerBus() {
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(this);
        }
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

    public void onEvent(String action) {

    }

    /**
     * Delivered off the main thread, so overrides must not touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onThreadBusMsg(BusEvent busEvent) {

    }

    /**
     * Posts go to the default bus, so this fragment's own subscribers receive them too while
     * registered.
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
