/*
 * Gives typed access to the two views of the hot_news_page_layout layout, an image and a progress
 * bar, and builds that binding either by inflating the layout or by binding a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class HotNewsPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageNews;

    @NonNull
    public final ProgressBar loading;

    /**
     * Receives views already resolved from the layout; localFieldCount is the number of observed
     * fields, which HotNewsPageBindingImpl passes as 0.
     */
    public HotNewsPageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageNews, ProgressBar loading) {
        super(bindingComponent, root, localFieldCount);
        this.imageNews = imageNews;
        this.loading = loading;
    }

    @Deprecated
    @NonNull
    public static HotNewsPageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root detached; the result is cast,
        // so the binding built for this layout id must be a HotNewsPageBinding.
        return (HotNewsPageBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.hot_news_page_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated hot_news_page_layout, because the layout id passed
     * on decides which binding is built.
     */
    public static HotNewsPageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotNewsPageBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (HotNewsPageBinding) ViewDataBinding.bind(component, view, AppResources.layout.hot_news_page_layout);
    }

    @NonNull
    public static HotNewsPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters.
     */
    @NonNull
    public static HotNewsPageBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotNewsPageBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (HotNewsPageBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.hot_news_page_layout, viewGroup, attachToParent, component);
    }
}
