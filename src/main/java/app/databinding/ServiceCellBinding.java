/*
 * Holds the icon, name and container views of layout_service_cell as public final fields.
 * Instances are created by inflating that layout or by binding an existing view, with
 * component-free overloads passing the default one from DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class ServiceCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LinearLayout viewItem;

    /**
     * Arguments fill the same-named fields in order; the local field count is passed through to
     * ViewDataBinding.
     */
    public ServiceCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon, TextView tvName, LinearLayout viewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.viewItem = viewItem;
    }

    @NonNull
    public static ServiceCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the cell root gets no container layout params and is not attached.
        return inflateInternal(inflater, AppResources.layout.layout_service_cell, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static ServiceCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cell is added to root only when attachToRoot is true.
        return inflateInternal(inflater, AppResources.layout.layout_service_cell, root, attachToRoot
                , component);
    }

    public static ServiceCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from layout_service_cell; that layout ID is passed so
        // the library builds the matching binding.
        return (ServiceCellBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_service_cell);
    }
}
