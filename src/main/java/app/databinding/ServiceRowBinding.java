/*
 * Holds the header text and the recycler view of layout_service_row and offers static factories
 * that create the binding. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and pass it to the deprecated overloads, which call
 * inflateInternal with the layout id. bind goes through ViewDataBinding.bind with the same id and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

/**
 * Base binding for layout_service_row: a header text above a list of service cells. Each field is
 * set once in the constructor.
 */
public abstract class ServiceRowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvHeader;

    /**
     * _localFieldCount is the number of observed slots the base class sets up, and the two views
     * are stored as given.
     */
    public ServiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycleView, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.layout_service_row, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static ServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.layout_service_row, root, attachToRoot
                , component);
    }

    /**
     * The view must be the root of layout_service_row, since the result is cast to this type.
     */
    public static ServiceRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceRowBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class for the layout id, and the cast then
        // narrows it.
        return (ServiceRowBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_service_row);
    }
}
