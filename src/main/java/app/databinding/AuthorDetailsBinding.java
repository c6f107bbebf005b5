/*
 * Declares the author details screen's views as public final fields and offers static ways to
 * obtain an instance: inflate the activity_author_details layout, or bind a view that already
 * holds it. Overloads without a component fetch the default one from DataBindingUtil and pass it
 * on, so every path ends in inflateInternal or ViewDataBinding.bind with the same layout ID.
 * Subclasses supply the concrete views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.ShadowLayout;

public abstract class AuthorDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorIntroduce;
    @NonNull
    public final ShadowLayout authorLayout;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView authorList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout authorContainer;
    @NonNull
    public final LayoutBarBinding topBar;

    /**
     * Each argument fills the field in the same position, and some parameter names differ from
     * their fields, such as view going to authorContainer and viewTopBar to topBar. The local
     * field count goes straight to ViewDataBinding.
     */
    public AuthorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView authorIntroduce, ShadowLayout authorLinearLayout, TextView authorName, ImageView ivIcon
            , NestedScrollView nestedScrollView, RecyclerView recyclerAuthorNew, SwipeRefreshLayout srLayout
            , LinearLayout view, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorIntroduce = authorIntroduce;
        this.authorLayout = authorLinearLayout;
        this.authorName = authorName;
        this.icon = ivIcon;
        this.scrollView = nestedScrollView;
        this.authorList = recyclerAuthorNew;
        this.refreshLayout = srLayout;
        this.authorContainer = view;
        this.topBar = viewTopBar;
    }

    @NonNull
    public static AuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout root takes no layout params from a container and is not
        // attached anywhere.
        return inflateInternal(inflater, AppResources.layout.activity_author_details, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static AuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root as well as returned.
        return inflateInternal(inflater, AppResources.layout.activity_author_details, root, attachToRoot
                , component);
    }

    public static AuthorDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_author_details; the
        // layout ID tells the library which binding to build.
        return (AuthorDetailsBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_author_details);
    }
}
