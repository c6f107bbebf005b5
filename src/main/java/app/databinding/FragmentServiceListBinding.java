/*
 * Exposes the views of fragment_service_list: a RecyclerView, a SwipeRefreshLayout and the
 * included top bar binding held as viewTopBar. Factories inflate that layout or bind a root that
 * already exists. They fill in DataBindingUtil's default component when none is given and cast the
 * result of ViewDataBinding's inflateInternal or bind.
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

public abstract class FragmentServiceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout srLayout;
    /**
     * Holds a binding, not a view; the bar's own views are reached through its fields.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    /**
     * Stores the given values as they are; the subclass must pass views in this parameter order.
     */
    public FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SwipeRefreshLayout srLayout, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.srLayout = srLayout;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    @Deprecated
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root.
        return (FragmentServiceListBinding)inflateInternal(inflater, AppResources.layout.fragment_service_list, null, false, component);
    }

    public static FragmentServiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_service_list.
        return (FragmentServiceListBinding)bind(component, view, AppResources.layout.fragment_service_list);
    }

    @NonNull
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentServiceListBinding)inflateInternal(inflater, AppResources.layout.fragment_service_list, root, attachToRoot, component);
    }
}
