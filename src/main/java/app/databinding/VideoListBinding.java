/*
 * Declares the seven views of the video list fragment layout, from the app bar and collapsing
 * toolbar down to the list and its refresh container. It also offers inflate and bind factories
 * for that layout. Each view comes in once through the constructor and is kept in a final field,
 * matched by position even where names differ, such as srLayout for swipeRefreshLayout. Factories
 * without a component use DataBindingUtil's default component and pass through the deprecated
 * overloads to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class VideoListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Subclasses must pass the views in this order. Fields are filled by position, so ivHeader
     * fills headerImage and recycleView fills recyclerView.
     */
    public VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , CollapsingToolbarLayout collapsingToolBar
        , ImageView ivHeader
        , RecyclerView recycleView
        , SwipeRefreshLayout srLayout
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        // The parent constructor runs before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appbar;
        this.collapsingToolbarLayout = collapsingToolBar;
        this.headerImage = ivHeader;
        this.recyclerView = recycleView;
        this.swipeRefreshLayout = srLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Deprecated
    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates fragment_video_list with no parent and without attaching it.
        return ViewDataBinding.<VideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies layout params.
        return ViewDataBinding.<VideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload above, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoListBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from fragment_video_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for view.
        return ViewDataBinding.<VideoListBinding>bind(component, view, R.layout.fragment_video_list);
    }
}
