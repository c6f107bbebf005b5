/*
 * Exposes the views of the phone-registration check layout as final fields and provides factories
 * that create the binding by inflating that layout or by wrapping an existing tree. The factories
 * pair up: the plain forms supply DataBindingUtil.getDefaultComponent() and forward to the
 * component forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.layout.activity_phone_register_check and cast the result to this abstract type. The
 * top bar is not held as a view but as the LayoutBarBinding of an included layout, so its inner
 * views are reached through that object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class ActivityPhoneRegisterCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreement1;

    @NonNull
    public final LinearLayout agreementContainer;

    @NonNull
    public final TextView agreementServiceRule;

    @NonNull
    public final TextView and;

    @NonNull
    public final EditText checkCodeEditText;

    @NonNull
    public final TextView inputPhoneCheckCode;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final TextView phoneAccount;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView sendCheckCode;

    /**
     * This is a binding for an included layout rather than a single view. Reach the bar's own
     * views through its fields, and its root through topBarInclude.getRoot().
     */
    @NonNull
    public final LayoutBarBinding topBarInclude;

    /**
     * The base class receives the binding component, the root and the count of observed local
     * fields. The remaining thirteen arguments are stored one-to-one in the final fields, and the
     * nested LayoutBarBinding must already be built when it is passed in.
     */
    public ActivityPhoneRegisterCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreement1, LinearLayout agreementContainer, TextView agreementServiceRule, TextView and, EditText checkCodeEditText, TextView inputPhoneCheckCode, View line1, View line2, TextView nextBtn, TextView phoneAccount, TextView privacyPolicy, TextView sendCheckCode, LayoutBarBinding topBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement1 = agreement1;
        this.agreementContainer = agreementContainer;
        this.agreementServiceRule = agreementServiceRule;
        this.and = and;
        this.checkCodeEditText = checkCodeEditText;
        this.inputPhoneCheckCode = inputPhoneCheckCode;
        this.line1 = line1;
        this.line2 = line2;
        this.nextBtn = nextBtn;
        this.phoneAccount = phoneAccount;
        this.privacyPolicy = privacyPolicy;
        this.sendCheckCode = sendCheckCode;
        this.topBarInclude = topBarInclude;
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneRegisterCheckBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new tree is left unattached, so the
        // caller places getRoot() into the window or a container.
        return (ActivityPhoneRegisterCheckBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_phone_register_check, null, false, component);
    }

    @NonNull
    public static ActivityPhoneRegisterCheckBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneRegisterCheckBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Only the component is defaulted here. The parent and the attach flag are passed through
        // unchanged to inflateInternal.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneRegisterCheckBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPhoneRegisterCheckBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_phone_register_check, viewGroup, attachToRoot, component);
    }

    /**
     * Wraps an existing tree instead of inflating one. The view given should come from this same
     * layout.
     */
    public static ActivityPhoneRegisterCheckBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneRegisterCheckBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout resource selects which binding class the library builds over the view, and
        // the cast then narrows it to this type.
        return (ActivityPhoneRegisterCheckBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_phone_register_check);
    }
}
