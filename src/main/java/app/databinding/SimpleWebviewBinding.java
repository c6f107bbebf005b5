/*
 * Gives typed access to the progress bar, the WebView and the included top bar of the
 * activity_simple_webview layout, and builds the binding by inflating the layout or binding an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class SimpleWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The included layout_bar is exposed as its own LayoutBarBinding, so its views are reached
     * through this field rather than directly.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    @NonNull
    public final WebView wvContent;

    public SimpleWebviewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, LayoutBarBinding viewTopBar, WebView wvContent) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.viewTopBar = viewTopBar;
        this.wvContent = wvContent;
    }

    @Deprecated
    @NonNull
    public static SimpleWebviewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and attachToParent false: the root comes back detached from any view tree.
        return (SimpleWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_simple_webview, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_simple_webview; the layout id passed on
     * decides which binding is built, and the result is cast to this type.
     */
    public static SimpleWebviewBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleWebviewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SimpleWebviewBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_simple_webview);
    }

    @NonNull
    public static SimpleWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses viewGroup only for layout
     * parameters.
     */
    @NonNull
    public static SimpleWebviewBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleWebviewBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (SimpleWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_simple_webview, viewGroup, attachToParent, component);
    }
}
