/*
 * Exposes the single WebView of fragment_news_health_list as webView and provides the static
 * inflate and bind factories. The plain overloads default the component through DataBindingUtil.
 * The deprecated overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass that passes the WebView into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class NewsHealthListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final WebView webView;

    /**
     * The view arrives as wvContent and is stored under the field name webView.
     */
    public NewsHealthListBinding(Object bindingComponent, View root, int localFieldCount, WebView wvContent) {
        super(bindingComponent, root, localFieldCount);
        this.webView = wvContent;
    }


    @androidx.annotation.NonNull
    public static NewsHealthListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attachment; delegates through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NewsHealthListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NewsHealthListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The layout id selects what inflateInternal inflates and binds.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_news_health_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NewsHealthListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Returns a detached tree, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_news_health_list, null, false, component);
    }

    public static NewsHealthListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsHealthListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (NewsHealthListBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_news_health_list);
    }
}
