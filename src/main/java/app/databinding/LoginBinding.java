/*
 * Gives callers typed, non-null fields for the views of the activity_login layout: text inputs,
 * buttons, an agreement checkbox with its links and a row of third-party login icons that includes
 * a Facebook LoginButton. Every static factory resolves to ViewDataBinding's inflateInternal or
 * bind with that layout id and casts the result to this type. Overloads without a component
 * forward to the ones taking DataBindingUtil.getDefaultComponent(). The class is abstract, so a
 * subclass must pass every view into the constructor, in its parameter order, and supply the
 * binding logic.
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

import cn.com.cynerex.AppResources;

import com.facebook.login.widget.LoginButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is the only place these references are set, and the fields are final, so they
 * cannot be swapped later.
 */
public abstract class LoginBinding extends ViewDataBinding {
    // views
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
    public final TextView findBackPassword;
    @NonNull
    public final View gradientTransWhiteView;
    @NonNull
    public final EditText inputAccountEditText;
    @NonNull
    public final EditText inputPasswordEditText;
    @NonNull
    public final EditText inputPictureCode;
    @NonNull
    public final ImageView ivFacebook;
    @NonNull
    public final ImageView ivGoogle;
    @NonNull
    public final ImageView ivLoginExit;
    @NonNull
    public final ImageView ivLoginLogo;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final LoginButton loginBtnFacebook;
    @NonNull
    public final TextView loginByPhoneCheck;
    @NonNull
    public final ImageView moreReletivAccount;
    @NonNull
    public final LinearLayout otherLoginImageContainer;
    @NonNull
    public final TextView otherLoginText;
    @NonNull
    public final ImageView pictureCheckCode;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView registerAccount;

    /**
     * Inflates the view with the default binding component.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent() in place of one given by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view with the given binding component.
     */
    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree whose root gets no layout
        // params from any parent.
        return (LoginBinding)inflateInternal(inflater, AppResources.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Inflates the view into the given root with the default binding component.
     */
    @NonNull
    public static LoginBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the component from DataBindingUtil.getDefaultComponent().
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view into the given root with the given binding component.
     */
    @Deprecated
    @NonNull
    public static LoginBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // By LayoutInflater rules, a root with attachToRoot false only supplies layout params for
        // the new root view; with true, the new tree is added to root.
        return (LoginBinding)inflateInternal(inflater, AppResources.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the view with the default binding component.
     */
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view with the given binding component.
     */
    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for an existing view; the
        // cast relies on that class extending this one.
        return (LoginBinding)bind(bindingComponent, view, AppResources.layout.activity_login);
    }
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views follow in
     * the field order below, so a subclass that swaps two same-typed arguments, such as two
     * TextViews, compiles but binds the wrong views.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreement1
        , LinearLayout agreementContainer
        , TextView agreementServiceRule
        , TextView and
        , CheckBox checkbox
        , TextView findBackPassword
        , View gradientTransWhiteView
        , EditText inputAccountEditText
        , EditText inputPasswordEditText
        , EditText inputPictureCode
        , ImageView ivFacebook
        , ImageView ivGoogle
        , ImageView ivLoginExit
        , ImageView ivLoginLogo
        , ImageView ivWx
        , LinearLayout line
        , TextView loginBtn
        , LoginButton loginBtnFacebook
        , TextView loginByPhoneCheck
        , ImageView moreReletivAccount
        , LinearLayout otherLoginImageContainer
        , TextView otherLoginText
        , ImageView pictureCheckCode
        , TextView privacyPolicy
        , TextView registerAccount
    ) {
        // The base constructor runs first, as Java requires, storing the component, root and field
        // count before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored as passed, with no null check; the @NonNull marks rely on the subclass
        // giving real views.
        this.agreement1 = agreement1;
        this.agreementContainer = agreementContainer;
        this.agreementServiceRule = agreementServiceRule;
        this.and = and;
        this.checkbox = checkbox;
        this.findBackPassword = findBackPassword;
        // gradientTransWhiteView is typed only as View, so callers get no widget-specific methods
        // from it.
        this.gradientTransWhiteView = gradientTransWhiteView;
        this.inputAccountEditText = inputAccountEditText;
        this.inputPasswordEditText = inputPasswordEditText;
        this.inputPictureCode = inputPictureCode;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.ivLoginExit = ivLoginExit;
        this.ivLoginLogo = ivLoginLogo;
        this.ivWx = ivWx;
        this.line = line;
        this.loginBtn = loginBtn;
        // loginBtnFacebook keeps the Facebook SDK type, unlike the ImageView icons stored next to
        // it.
        this.loginBtnFacebook = loginBtnFacebook;
        this.loginByPhoneCheck = loginByPhoneCheck;
        this.moreReletivAccount = moreReletivAccount;
        this.otherLoginImageContainer = otherLoginImageContainer;
        this.otherLoginText = otherLoginText;
        this.pictureCheckCode = pictureCheckCode;
        this.privacyPolicy = privacyPolicy;
        this.registerAccount = registerAccount;
    }
}
