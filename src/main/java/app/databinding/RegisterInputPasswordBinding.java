/*
 * Holds typed, final references to the views of the password-entry step of registration (account
 * labels, new and confirm password fields, a done button and agreement links) together with the
 * included top bar binding. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with activity_register_input_password. The bind overloads return the binding of a view already
 * inflated from that layout. Forms without a component pass DataBindingUtil's default component.
 * The constructor only stores the views a subclass passes, in alphabetical field order.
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

public abstract class RegisterInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNum;

  @NonNull
  public final TextView agreement1;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final TextView agreementServiceRule;

  @NonNull
  public final TextView and;

  @NonNull
  public final EditText confinePasswordEt;

  @NonNull
  public final TextView confinePasswordName;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final TextView newPasswordName;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LayoutBarBinding topBarInclude;

  /**
   * Sixteen views plus the observable slot count go to ViewDataBinding. Each field is assigned
   * once here and is final, so the references cannot be swapped later.
   */
  public RegisterInputPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountName, TextView accountNum, TextView agreement1,
      LinearLayout agreementContainer, TextView agreementServiceRule, TextView and,
      EditText confinePasswordEt, TextView confinePasswordName, TextView doneBtn, View line1,
      View line3, View line4, EditText newPasswordEt, TextView newPasswordName,
      TextView privacyPolicy, LayoutBarBinding topBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNum = accountNum;
    this.agreement1 = agreement1;
    this.agreementContainer = agreementContainer;
    this.agreementServiceRule = agreementServiceRule;
    this.and = and;
    this.confinePasswordEt = confinePasswordEt;
    this.confinePasswordName = confinePasswordName;
    this.doneBtn = doneBtn;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordName = newPasswordName;
    this.privacyPolicy = privacyPolicy;
    this.topBarInclude = topBarInclude;
  }

  @NonNull
  public static RegisterInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false via the component overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params for the new root view.
    // With true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is chosen from the layout id, and the result is returned as this abstract
    // type.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_register_input_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegisterInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_register_input_password, null, false, component);
  }

  public static RegisterInputPasswordBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by an activity's content view call; the default
    // component is used.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_register_input_password, since
    // ViewDataBinding.bind looks up the binding by that id.
    return (RegisterInputPasswordBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_register_input_password);
  }
}
