package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract binding for fragment_vote_list that holds a list and the refresh layout around it.
 */
public abstract class VoteListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout srLayout;

    /**
     * Inflates the view with the default binding component.
     */
    @NonNull
    public static VoteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view with the given binding component.
     */
    @Deprecated
    @NonNull
    public static VoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and left unattached. The cast needs
        // fragment_vote_list to map to a VoteListBinding subtype.
        return (VoteListBinding)inflateInternal(inflater, AppResources.layout.fragment_vote_list, null, false, bindingComponent);
    }
    /**
     * Inflates the view into the given root with the default binding component.
     */
    @NonNull
    public static VoteListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component the same way as inflate(LayoutInflater).
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view into the given root with the given binding component.
     */
    @Deprecated
    @NonNull
    public static VoteListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be non-null for attachment.
        return (VoteListBinding)inflateInternal(inflater, AppResources.layout.fragment_vote_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the view with the default binding component.
     */
    public static VoteListBinding bind(@NonNull View view) {
        // The view must come from fragment_vote_list, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view with the given binding component.
     */
    @Deprecated
    public static VoteListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VoteListBinding)bind(bindingComponent, view, AppResources.layout.fragment_vote_list);
    }
    /**
     * The order is recycleView first, then srLayout. Subclasses must follow this parameter order
     * whatever slot numbers the views use.
     */
    public VoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleView
        , SwipeRefreshLayout srLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.srLayout = srLayout;
    }
}
