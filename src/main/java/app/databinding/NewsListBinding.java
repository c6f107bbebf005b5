/*
 * Declares the typed views of the fragment_news_list layout: a background image, a level text, a
 * column container, a horizontal scroll view, a swipe-refresh container with a RecyclerView, and
 * an ExtendedWebView. It also provides static calls that inflate or bind that layout. Each
 * overload fills in the default component when none is given and casts the library's result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;
import cn.com.cynerex.view.ExtendedWebView;

/**
 * Holds the views of the news list layout.
 */
public abstract class NewsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout srLayout;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final LinearLayout viewColumn;
    /**
     * Typed as ExtendedWebView, so a subclass must supply a view of exactly that class here.
     */
    @NonNull
    public final ExtendedWebView webView;

    /**
     * Stores each view passed in by a subclass. The fields are marked non-null, so a view must be
     * supplied for every one.
     */
    public NewsListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBg, RecyclerView recyclerView,
            HorizontalScrollView scrollView, SwipeRefreshLayout srLayout, TextView tvLevel,
            LinearLayout viewColumn, ExtendedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.srLayout = srLayout;
        this.tvLevel = tvLevel;
        this.viewColumn = viewColumn;
        this.webView = webView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the root element are dropped.
     */
    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (NewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_list, null, false, component)
        ;
    }

    /**
     * Giving the parent lets the root's layout params apply; if attachToRoot is true, the tree is
     * also added to that parent.
     */
    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component)
        ;
    }

    /**
     * Wraps a view already inflated from fragment_news_list instead of inflating a new one.
     */
    public static NewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_news_list);
    }
}
