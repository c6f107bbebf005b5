package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract binding for activity_service that holds its single content container.
 */
public abstract class ServiceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout content;

    /**
     * Inflates the view with the default binding component.
     */
    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view with the given binding component.
     */
    @Deprecated
    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attach flag leave the view unattached. The cast fails unless
        // activity_service maps to a ServiceBinding subtype.
        return (ServiceBinding)inflateInternal(inflater, AppResources.layout.activity_service, null, false, bindingComponent);
    }
    /**
     * Inflates the view into the given root with the default binding component.
     */
    @NonNull
    public static ServiceBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component the same way as inflate(LayoutInflater).
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view into the given root with the given binding component.
     */
    @Deprecated
    @NonNull
    public static ServiceBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root, so root should then be
        // non-null.
        return (ServiceBinding)inflateInternal(inflater, AppResources.layout.activity_service, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the view with the default binding component.
     */
    public static ServiceBinding bind(@NonNull View view) {
        // The view must come from activity_service for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view with the given binding component.
     */
    @Deprecated
    public static ServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ServiceBinding)bind(bindingComponent, view, AppResources.layout.activity_service);
    }
    /**
     * content is the only view passed in, and it is assigned once.
     */
    public ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
