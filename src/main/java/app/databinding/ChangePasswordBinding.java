/*
 * Holds typed references to the views of the activity_change_password layout: three password
 * inputs, their divider lines, a title, exit and confirm controls, and a forgotten-password link.
 * Static inflate and bind helpers all resolve to that layout id and default the binding component
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    // Field Variables
    @NonNull
    public final EditText confinePasswordEt;
    @NonNull
    public final TextView forgetOldPassword;
    @NonNull
    public final ImageView ivExit;
    /**
     * line1 to line3 are typed as plain View, so only View methods are available on them.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final EditText newPasswordEt;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final EditText oldPasswordEt;
    @NonNull
    public final TextView topTitle;


    /**
     * Fields are assigned once here and are final; a subclass must pass views already located in
     * the inflated root.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText confinePasswordEt, TextView forgetOldPassword, ImageView ivExit, View line1,
        View line2, View line3, EditText newPasswordEt, TextView okBtn, EditText oldPasswordEt,
        TextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confinePasswordEt = confinePasswordEt;
        this.forgetOldPassword = forgetOldPassword;
        this.ivExit = ivExit;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.newPasswordEt = newPasswordEt;
        this.okBtn = okBtn;
        this.oldPasswordEt = oldPasswordEt;
        this.topTitle = topTitle;
    }




    @Deprecated
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  Object component) {
        // Inflates without a parent and without attaching, returning the binding rather than the
        // view; call getRoot to reach the view.
        return (ChangePasswordBinding)inflateInternal(inflater,
            R.layout.activity_change_password, null, false, component);
    }

    public static ChangePasswordBinding bind(@NonNull  View view) {
        // Binds an existing view using the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_change_password.
        return (ChangePasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_password);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull  LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        return (ChangePasswordBinding)inflateInternal(inflater,
            R.layout.activity_change_password, root, attachToRoot, component);
    }
}
