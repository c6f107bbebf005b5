/*
 * Declares the typed view fields of the activity_email_register layout, together with static calls
 * that either inflate that layout or wrap a view that was already inflated from it. Every inflate
 * and bind overload ends in a library call that carries R.layout.activity_email_register, and the
 * result is cast to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once by the
 * constructor, from views a subclass has already resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;
import cn.com.cynerex.view.agespinner.AgeSpinner;

/**
 * Holds the views of the email registration layout.
 */
public abstract class EmailRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement1;
    @NonNull
    public final LinearLayout agreementContainer;
    @NonNull
    public final TextView agreementServiceRule;
    @NonNull
    public final TextView and;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView getcheckcodeBtn;
    /**
     * halfLine and line1 to line3 are typed as plain View, so they offer no widget-specific
     * methods without a cast.
     */
    @NonNull
    public final View halfLine;
    @NonNull
    public final TextView inputEmail;
    @NonNull
    public final EditText inputEmailEditText;
    @NonNull
    public final EditText inputPasswordAgainEditText;
    @NonNull
    public final EditText inputPasswordEditText;
    @NonNull
    public final EditText inputPictureCode;
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final ImageView pictureCheckCode;
    @NonNull
    public final TextView privacyPolicy;
    /**
     * Typed as AgeSpinner, so a subclass must pass a view of that class for this slot.
     */
    @NonNull
    public final AgeSpinner voteCategorySpinner;
    @NonNull
    public final TextView voteCategoryTextView;

    /**
     * Stores each of the 21 views unchanged. _localFieldCount is the number of observed fields the
     * library should track, and it goes straight to ViewDataBinding.
     */
    public EmailRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView agreement1, LinearLayout agreementContainer,
            TextView agreementServiceRule, TextView and, CheckBox checkbox, TextView getcheckcodeBtn,
            View halfLine, TextView inputEmail, EditText inputEmailEditText,
            EditText inputPasswordAgainEditText, EditText inputPasswordEditText,
            EditText inputPictureCode, ImageView ivExit, View line1, View line2, View line3,
            TextView loginBtn, ImageView pictureCheckCode, TextView privacyPolicy,
            AgeSpinner voteCategorySpinner, TextView voteCategoryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement1 = agreement1;
        this.agreementContainer = agreementContainer;
        this.agreementServiceRule = agreementServiceRule;
        this.and = and;
        this.checkbox = checkbox;
        this.getcheckcodeBtn = getcheckcodeBtn;
        this.halfLine = halfLine;
        this.inputEmail = inputEmail;
        this.inputEmailEditText = inputEmailEditText;
        this.inputPasswordAgainEditText = inputPasswordAgainEditText;
        this.inputPasswordEditText = inputPasswordEditText;
        this.inputPictureCode = inputPictureCode;
        this.ivExit = ivExit;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.loginBtn = loginBtn;
        this.pictureCheckCode = pictureCheckCode;
        this.privacyPolicy = privacyPolicy;
        this.voteCategorySpinner = voteCategorySpinner;
        this.voteCategoryTextView = voteCategoryTextView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the root element are not resolved
     * against a container.
     */
    @NonNull
    public static EmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree. The cast fails if the
        // library returns a binding of a different type.
        return (EmailRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_register, null, false, component)
        ;
    }

    /**
     * Use this overload to give a parent, so the root's layout params are applied; if attachToRoot
     * is true, the tree is also added to that parent.
     */
    @NonNull
    public static EmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmailRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_register, root, attachToRoot, component)
        ;
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static EmailRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library match the given view to this layout; the view is expected
        // to come from activity_email_register.
        return (EmailRegisterBinding) ViewDataBinding.bind(component, view, R.layout.activity_email_register);
    }
}
