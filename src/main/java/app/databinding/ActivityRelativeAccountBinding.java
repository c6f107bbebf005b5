/*
 * Exposes the views of activity_relative_account: a Facebook SDK login button, a RecyclerView, a
 * SwipeRefreshLayout and the included top bar binding. Static factories inflate that layout or
 * bind a root that already exists. When no component is given they fill in DataBindingUtil's
 * default component, then cast the result of ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

import com.facebook.login.widget.LoginButton;

public abstract class ActivityRelativeAccountBinding extends ViewDataBinding {
    @NonNull
    public final LoginButton loginBtnFacebook;
    @NonNull
    public final RecyclerView relativeAccountList;
    @NonNull
    public final SwipeRefreshLayout srLayout;
    /**
     * A binding for the included bar layout rather than a view, so the bar's own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutBarBinding topBarInclude;

    /**
     * The parameters put the list before the refresh layout. A subclass must match arguments to
     * parameter names, not to the order of its id table.
     */
    public ActivityRelativeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LoginButton loginBtnFacebook, RecyclerView relativeAccountList, SwipeRefreshLayout srLayout, LayoutBarBinding topBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtnFacebook = loginBtnFacebook;
        this.relativeAccountList = relativeAccountList;
        this.srLayout = srLayout;
        this.topBarInclude = topBarInclude;
    }

    @NonNull
    @Deprecated
    public static ActivityRelativeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached; the caller places the returned root itself.
        return (ActivityRelativeAccountBinding)inflateInternal(inflater, AppResources.layout.activity_relative_account, null, false, component);
    }

    public static ActivityRelativeAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRelativeAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever bind returns for the activity_relative_account layout id.
        return (ActivityRelativeAccountBinding)bind(component, view, AppResources.layout.activity_relative_account);
    }

    @NonNull
    public static ActivityRelativeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelativeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRelativeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRelativeAccountBinding)inflateInternal(inflater, AppResources.layout.activity_relative_account, root, attachToRoot, component);
    }
}
