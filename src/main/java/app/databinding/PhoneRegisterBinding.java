/*
 * Holds typed references to every view of activity_phone_register, plus the binding of its
 * included bar, and offers static factories. The plain inflate and bind overloads default the
 * component through DataBindingUtil. The deprecated overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The object returned is a concrete subclass that
 * supplies all twenty references through the constructor.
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

public abstract class PhoneRegisterBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView agreement1;
    @androidx.annotation.NonNull
    public final LinearLayout agreementContainer;
    @androidx.annotation.NonNull
    public final TextView agreementServiceRule;
    @androidx.annotation.NonNull
    public final TextView and;
    @androidx.annotation.NonNull
    public final TextView areaCode;
    @androidx.annotation.NonNull
    public final CheckBox checkbox;
    @androidx.annotation.NonNull
    public final TextView getcheckcodeBtn;
    @androidx.annotation.NonNull
    public final View halfLine;
    @androidx.annotation.NonNull
    public final EditText inputPasswordAgainEditText;
    @androidx.annotation.NonNull
    public final EditText inputPasswordEditText;
    @androidx.annotation.NonNull
    public final TextView inputPhone;
    @androidx.annotation.NonNull
    public final EditText inputPhoneEditText;
    @androidx.annotation.NonNull
    public final EditText inputPictureCode;
    @androidx.annotation.NonNull
    public final View line1;
    @androidx.annotation.NonNull
    public final View line2;
    @androidx.annotation.NonNull
    public final View line3;
    @androidx.annotation.NonNull
    public final View line4;
    @androidx.annotation.NonNull
    public final ImageView more;
    @androidx.annotation.NonNull
    public final TextView nextBtn;
    @androidx.annotation.NonNull
    public final TextView privacyPolicy;
    /**
     * Is itself a ViewDataBinding, so the subclass registers it as a child and forwards
     * invalidation, pending checks and rebinds to it.
     */
    @androidx.annotation.NonNull
    public final LayoutBarBinding topBarInclude;

    /**
     * Twenty references in a fixed order, mostly alphabetical by field name with topBarInclude
     * last. A subclass must pass views in exactly this order, since neighbouring parameters share
     * types and a swap would compile silently.
     */
    public PhoneRegisterBinding(Object bindingComponent, View root, int localFieldCount, TextView agreement1,
            LinearLayout agreementContainer, TextView agreementServiceRule, TextView and, TextView areaCode,
            CheckBox checkbox, TextView getcheckcodeBtn, View halfLine, EditText inputPasswordAgainEditText,
            EditText inputPasswordEditText, TextView inputPhone, EditText inputPhoneEditText, EditText inputPictureCode,
            View line1, View line2, View line3, View line4, ImageView more, TextView nextBtn, TextView privacyPolicy,
            LayoutBarBinding topBarInclude) {
        // localFieldCount is forwarded unchanged and sets how many observed fields ViewDataBinding
        // allocates.
        super(bindingComponent, root, localFieldCount);
        this.agreement1 = agreement1;
        this.agreementContainer = agreementContainer;
        this.agreementServiceRule = agreementServiceRule;
        this.and = and;
        this.areaCode = areaCode;
        this.checkbox = checkbox;
        this.getcheckcodeBtn = getcheckcodeBtn;
        this.halfLine = halfLine;
        this.inputPasswordAgainEditText = inputPasswordAgainEditText;
        this.inputPasswordEditText = inputPasswordEditText;
        this.inputPhone = inputPhone;
        this.inputPhoneEditText = inputPhoneEditText;
        this.inputPictureCode = inputPictureCode;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.more = more;
        this.nextBtn = nextBtn;
        this.privacyPolicy = privacyPolicy;
        // The bar binding is assigned last, so every view field is already set when it is.
        this.topBarInclude = topBarInclude;
    }


    @androidx.annotation.NonNull
    public static PhoneRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PhoneRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PhoneRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The layout id selects the layout to inflate; the binding for its root is returned.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_phone_register, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PhoneRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_phone_register, null, false, component);
    }

    public static PhoneRegisterBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneRegisterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Creates or finds the binding for a view inflated from this layout and casts it to this
        // type.
        return (PhoneRegisterBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_phone_register);
    }
}
