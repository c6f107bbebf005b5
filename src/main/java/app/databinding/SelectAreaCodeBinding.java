/*
 * Gives typed access to the activity_select_area_code layout: a RecyclerView, a WaveSideBar and
 * the binding of an included top bar. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is supplied. The constructor receives
 * the views from the concrete binding and only stores them.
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

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.WaveSideBar;

public abstract class SelectAreaCodeBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static SelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (SelectAreaCodeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_select_area_code, null, false, component);
    }

    public static SelectAreaCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (SelectAreaCodeBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_select_area_code);
    }

    @NonNull
    public final RecyclerView areaList;
    @NonNull
    public final WaveSideBar sideBar;
    /**
     * Binding of the included bar rather than a View; the bar's views are reached through it.
     */
    @NonNull
    public final LayoutBarBinding topBarInclude;

    /**
     * Stores the views the concrete binding has already cast, in parameter order, without checks.
     */
    public SelectAreaCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                     RecyclerView areaList, WaveSideBar sideBar, LayoutBarBinding topBarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.areaList = areaList;
        this.sideBar = sideBar;
        this.topBarInclude = topBarInclude;
    }

    @NonNull
    public static SelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload arrives here; attachToRoot chooses whether the view is
        // added to root.
        return (SelectAreaCodeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_select_area_code,
                root, attachToRoot, component);
    }
}
