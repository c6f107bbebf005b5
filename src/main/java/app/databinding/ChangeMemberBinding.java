/*
 * Holds typed references to the input field, clear icon, save button and included bar of the
 * activity_change_member_common layout, and offers static inflate and bind helpers. Every helper
 * funnels into inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public abstract class ChangeMemberBinding extends ViewDataBinding {

    // Field Variables
    @NonNull
    public final AppCompatEditText edtInput;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView saveBtn;

    // Internal Field Variables
    @NonNull
    public final LayoutBarBinding topBarInclude;


    /**
     * Stores the views handed over by a concrete subclass after its view mapping; _localFieldCount
     * is the number of observable fields that subclass tracks.
     */
    public ChangeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText edtInput, ImageView ivClear, TextView saveBtn,
        LayoutBarBinding topBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtInput = edtInput;
        this.ivClear = ivClear;
        this.saveBtn = saveBtn;
        this.topBarInclude = topBarInclude;
    }




    @Deprecated
    @NonNull
    public static ChangeMemberBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ChangeMemberBinding)inflateInternal(inflater,
            R.layout.activity_change_member_common, null, false, component);
    }

    public static ChangeMemberBinding bind(@NonNull  View view) {
        // Uses the app-wide default component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeMemberBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ChangeMemberBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_member_common);
    }

    @NonNull
    public static ChangeMemberBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeMemberBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeMemberBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        return (ChangeMemberBinding)inflateInternal(inflater,
            R.layout.activity_change_member_common, root, attachToRoot, component);
    }
}
