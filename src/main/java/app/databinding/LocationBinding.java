/*
 * Gives typed access to the activity_location layout: a search bar with an edit text and search
 * button, the recycleLocation RecyclerView and an included top bar binding. Every static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When the caller passes no component, DataBindingUtil.getDefaultComponent() is used.
 * The constructor is called by whichever concrete binding those calls create, and it only stores
 * the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

public abstract class LocationBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the inflated root comes back detached.
        return (LocationBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_location, null, false, component);
    }

    public static LocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_location instead of inflating a new one.
        return (LocationBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_location);
    }

    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recycleLocation;
    @NonNull
    public final RelativeLayout rlSearchBtn;
    @NonNull
    public final AppCompatEditText searchKeyWordEditText;
    @NonNull
    public final ConstraintLayout searchTopBar;
    /**
     * Binding of the included bar layout rather than a View.
     */
    @NonNull
    public final LayoutBarBinding topBarInclude;

    /**
     * Each view arrives already cast by the concrete binding; this constructor stores them in
     * order and checks nothing.
     */
    public LocationBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView ivSearch, RecyclerView recycleLocation, RelativeLayout rlSearchBtn,
                               AppCompatEditText searchKeyWordEditText, ConstraintLayout searchTopBar,
                               LayoutBarBinding topBarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.ivSearch = ivSearch;
        this.recycleLocation = recycleLocation;
        this.rlSearchBtn = rlSearchBtn;
        this.searchKeyWordEditText = searchKeyWordEditText;
        this.searchTopBar = searchTopBar;
        this.topBarInclude = topBarInclude;

    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here; with attachToRoot true the new view is added to
        // root.
        return (LocationBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_location,
                root, attachToRoot, component);
    }

}
