/*
 * Gives typed access to the activity_search_result layout: a top bar with back and search
 * controls, a keyword edit text, a swipe-refresh container around a result RecyclerView, and the
 * root ConstraintLayout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is passed, DataBindingUtil.getDefaultComponent() is used. The concrete binding casts eleven
 * views and hands them to the constructor, which keeps them as final fields for callers to use
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

public abstract class SearchResultBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return (SearchResultBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_search_result, null, false, component);
    }

    public static SearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating one.
        return (SearchResultBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_search_result);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RelativeLayout rlSearchBtn;
    @NonNull
    public final RelativeLayout rlTitleBack;
    /**
     * TextView with the id search, separate from the searchKeyWordEditText input and the ivSearch
     * image.
     */
    @NonNull
    public final TextView  search;
    @NonNull
    public final AppCompatEditText searchKeyWordEditText;
    @NonNull
    public final RecyclerView searchResultList;
    @NonNull
    public final ConstraintLayout searchTopBar;
    @NonNull
    public final SwipeRefreshLayout srLayout;
    @NonNull
    public final  TextView tvSearchSelect;
    /**
     * The layout's root view, which the concrete binding takes from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The order here must match the concrete binding's call. The two ImageViews, two
     * RelativeLayouts, two TextViews and two ConstraintLayouts each share a type, so a swap would
     * compile yet put the wrong views in these fields.
     */
    public SearchResultBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView ivBack,
                               ImageView ivSearch,
                                  RelativeLayout rlSearchBtn,
                                  RelativeLayout rlTitleBack,
                                  TextView search,
                                  AppCompatEditText searchKeyWordEditText,
                                  RecyclerView searchResultList,
                                  ConstraintLayout searchTopBar,
                                  SwipeRefreshLayout srLayout,
                                  TextView  tvSearchSelect,
                                  ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);

        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.rlSearchBtn = rlSearchBtn;
        this.rlTitleBack = rlTitleBack;
        this.search = search;
        this.searchKeyWordEditText = searchKeyWordEditText;
        this.searchResultList = searchResultList;
        this.searchTopBar = searchTopBar;
        this.srLayout = srLayout;
        this.tvSearchSelect = tvSearchSelect;
        this.contentLayout = contentLayout;


    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // All other inflate overloads end here; attachToRoot decides whether the view is added to
        // root.
        return (SearchResultBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_search_result,
                root, attachToRoot, component);
    }
}
