/*
 * Holds the recycler view, refresh layout and included bar binding of activity_author_list, and
 * offers static factories that produce one. Every inflate overload ends in inflateInternal with
 * the layout id. Both bind overloads end in ViewDataBinding.bind with the same id, followed by a
 * cast. The overloads without a component first fetch DataBindingUtil.getDefaultComponent. A
 * concrete subclass such as ColumnListBindingImpl fills the fields through the constructor.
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

/**
 * Base binding for activity_author_list: the included top bar over a swipe-to-refresh list. Each
 * field is set once in the constructor.
 */
public abstract class AuthorListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LayoutBarBinding topBar;

    /**
     * _localFieldCount is the number of observed slots the base class sets up;
     * ColumnListBindingImpl passes 1, for topBar.
     */
    public AuthorListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycleView, SwipeRefreshLayout srLayout, LayoutBarBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.swipeRefreshLayout = srLayout;
        this.topBar = topBar;
    }

    @NonNull
    public static AuthorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.activity_author_list, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static AuthorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new view is added to root depends only on attachToRoot, and root may be
        // null.
        return inflateInternal(inflater, AppResources.layout.activity_author_list, root, attachToRoot
                , component);
    }

    /**
     * The view must be the root of activity_author_list, since the result is cast to this type.
     */
    public static AuthorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthorListBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_author_list);
    }
}
