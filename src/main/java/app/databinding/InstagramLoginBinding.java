/*
 * Gives typed access to a layout holding a web view and an included top bar, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_instagram_login layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete binding those calls create passes the web
 * view and the bar's own binding into the constructor, which stores them as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class InstagramLoginBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static InstagramLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return (InstagramLoginBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_instagram_login, null, false, component);
    }

    public static InstagramLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstagramLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (InstagramLoginBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_instagram_login);
    }

    /**
     * Binding of the included bar layout rather than a View; the bar's views are reached through
     * it.
     */
    @NonNull
    public final LayoutBarBinding topBarInclude;
    @NonNull
    public final WebView webView;

    public InstagramLoginBinding(Object bindingComponent, View root, int localFieldCount,
                                    LayoutBarBinding topBarInclude, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.topBarInclude = topBarInclude;
        this.webView = webView;
    }

    @NonNull
    public static InstagramLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstagramLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InstagramLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here; attachToRoot decides whether the inflated view is
        // added to root.
        return (InstagramLoginBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_instagram_login, root, attachToRoot,
                component);
    }
}
