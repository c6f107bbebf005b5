/*
 * Gives typed access to the RecyclerView, the SwipeRefreshLayout and the included top bar binding
 * of the activity_special layout, and builds that binding by inflating the layout or binding an
 * existing view. All factories go through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the activity_special layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SpecialBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SwipeRefreshLayout srLayout;

    /**
     * Exposed as a LayoutBarBinding rather than a View, so the included bar's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    /**
     * Stores the arguments as given; the caller supplies views already resolved from the layout
     * together with the observed-field count.
     */
    public SpecialBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycleView, SwipeRefreshLayout srLayout, LayoutBarBinding viewTopBar) {
        super(bindingComponent, root, localFieldCount);
        this.recycleView = recycleView;
        this.srLayout = srLayout;
        this.viewTopBar = viewTopBar;
    }

    @Deprecated
    @NonNull
    public static SpecialBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToParent false.
        return (SpecialBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_special, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_special; the layout id selects which
     * binding is built, and the result is cast to this type.
     */
    public static SpecialBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecialBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SpecialBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_special);
    }

    @NonNull
    public static SpecialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses viewGroup only for layout
     * parameters.
     */
    @NonNull
    public static SpecialBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpecialBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (SpecialBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_special, viewGroup, attachToParent, component);
    }
}
