/*
 * Holds typed references to the RecyclerView, SwipeRefreshLayout, root RelativeLayout and included
 * top bar binding of R.layout.activity_column_id, plus static factories that either inflate that
 * layout or bind a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * such as SwipeListBinding finds the views and hands them in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.R;

public abstract class ColumnActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LayoutBarBinding topBar;

    /**
     * The subclass passes views it has already located in the inflated tree; _localFieldCount
     * tells ViewDataBinding how many observable local fields to track, and SwipeListBinding passes
     * 1 for the included top bar.
     */
    public ColumnActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycleView, SwipeRefreshLayout srLayout, RelativeLayout view,
            LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycleView;
        this.swipeRefresh = srLayout;
        this.container = view;
        this.topBar = viewTopBar;
    }

    @NonNull
    public static ColumnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColumnActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColumnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null only when
        // nothing is to be attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_column_id, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ColumnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_column_id, null, false, component);
    }

    public static ColumnActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColumnActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of R.layout.activity_column_id, because
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (ColumnActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_column_id);
    }
}
