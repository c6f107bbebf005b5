/*
 * Holds typed, final references to the views of the email check-code registration layout, plus the
 * binding of its included top bar, and offers static ways to obtain one. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id, and bind attaches to a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. The constructor only stores what a subclass hands in, so the subclass decides which
 * view fills which field.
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
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class EmailRegisterCheckBinding extends ViewDataBinding {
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
  public final TextView emailAccount;

  @NonNull
  public final TextView inputEmailCheckCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView sendCheckCode;

  @NonNull
  public final LayoutBarBinding topBarInclude;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass maps its
   * binding slots onto them. _localFieldCount goes to ViewDataBinding as the number of observable
   * slots.
   */
  public EmailRegisterCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement1, LinearLayout agreementContainer, TextView agreementServiceRule,
      TextView and, EditText checkCodeEditText, TextView emailAccount, TextView inputEmailCheckCode,
      View line1, View line2, TextView nextBtn, TextView privacyPolicy, TextView sendCheckCode,
      LayoutBarBinding topBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement1 = agreement1;
    this.agreementContainer = agreementContainer;
    this.agreementServiceRule = agreementServiceRule;
    this.and = and;
    this.checkCodeEditText = checkCodeEditText;
    this.emailAccount = emailAccount;
    this.inputEmailCheckCode = inputEmailCheckCode;
    this.line1 = line1;
    this.line2 = line2;
    this.nextBtn = nextBtn;
    this.privacyPolicy = privacyPolicy;
    this.sendCheckCode = sendCheckCode;
    this.topBarInclude = topBarInclude;
  }

  @NonNull
  public static EmailRegisterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which passes no parent and false for
    // attachToRoot, so the returned root view is not attached to anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailRegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params. If
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailRegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return of inflateInternal gives the binding created for
    // activity_email_register_check as this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_email_register_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmailRegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_email_register_check, null, false, component);
  }

  public static EmailRegisterCheckBinding bind(@NonNull View view) {
    // For a view already inflated from this layout by other means; uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailRegisterCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id. The cast therefore holds only
    // for a view inflated from activity_email_register_check.
    return (EmailRegisterCheckBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_email_register_check);
  }
}
