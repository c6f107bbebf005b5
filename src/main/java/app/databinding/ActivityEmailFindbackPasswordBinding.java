/*
 * Holds direct references to the views of one layout and provides static factories that either
 * inflate that layout or wrap a view tree that is already inflated. Inflating goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by
 * AppResources.layout.activity_email_findback_password. Each factory casts the library's result to
 * this abstract type, so it succeeds only when the library returns an instance of this class. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * Every view field is final and is assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class ActivityEmailFindbackPasswordBinding extends ViewDataBinding {

    @NonNull
    public final View halfLine;

    @NonNull
    public final TextView inputEmail;

    @NonNull
    public final EditText inputEmailEditText;

    @NonNull
    public final EditText inputPictureCode;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final ImageView pictureCheckCode;

    public ActivityEmailFindbackPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, View halfLine, TextView inputEmail, EditText inputEmailEditText, EditText inputPictureCode, ImageView ivExit, View line1, TextView nextBtn, ImageView pictureCheckCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.halfLine = halfLine;
        this.inputEmail = inputEmail;
        this.inputEmailEditText = inputEmailEditText;
        this.inputPictureCode = inputPictureCode;
        this.ivExit = ivExit;
        this.line1 = line1;
        this.nextBtn = nextBtn;
        this.pictureCheckCode = pictureCheckCode;
    }

    @Deprecated
    @NonNull
    public static ActivityEmailFindbackPasswordBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add getRoot() to a hierarchy itself, for example through setContentView.
        return (ActivityEmailFindbackPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_email_findback_password, null, false, component);
    }

    @NonNull
    public static ActivityEmailFindbackPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailFindbackPasswordBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Use this variant when the new tree should take its layout parameters from viewGroup.
        // When attachToRoot is true, the root is also added to viewGroup.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailFindbackPasswordBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEmailFindbackPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_email_findback_password, viewGroup, attachToRoot, component);
    }

    /**
     * Unlike the inflate methods, this one creates no views. It wraps a tree that was inflated
     * elsewhere from this layout.
     */
    public static ActivityEmailFindbackPasswordBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailFindbackPasswordBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build over the given view, and
        // the cast narrows the result to this type.
        return (ActivityEmailFindbackPasswordBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_email_findback_password);
    }
}
