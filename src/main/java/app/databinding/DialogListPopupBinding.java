/*
 * Exposes the single RecyclerView of the dialog_list_popup layout and the static helpers that
 * inflate or bind that layout. Each helper ends in inflateInternal or ViewDataBinding.bind with
 * the dialog_list_popup id, filling in the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public abstract class DialogListPopupBinding extends ViewDataBinding {

    // Field Variables
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Receives the list view located by a concrete subclass; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    public DialogListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }




    @Deprecated
    @NonNull
    public static DialogListPopupBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  Object component) {
        // Detached inflation with no parent, so the caller attaches the root view itself.
        return (DialogListPopupBinding)inflateInternal(inflater,
            R.layout.dialog_list_popup, null, false, component);
    }

    public static DialogListPopupBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListPopupBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // Reuses a view already inflated from dialog_list_popup rather than creating one.
        return (DialogListPopupBinding)ViewDataBinding.bind(component, view, R.layout.dialog_list_popup);
    }

    @NonNull
    public static DialogListPopupBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListPopupBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogListPopupBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        return (DialogListPopupBinding)inflateInternal(inflater,
            R.layout.dialog_list_popup, root, attachToRoot, component);
    }
}
