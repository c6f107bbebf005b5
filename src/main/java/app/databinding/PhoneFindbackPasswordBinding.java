/*
 * Holds final references to the views of the activity_phone_findback_password layout, including
 * two EditText inputs and the included bar binding, and provides inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, and every path uses that same
 * id.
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

import cn.com.cynerex.AppResources;

public abstract class PhoneFindbackPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCode;

  /**
   * An EditText, so the code typed here is read from this field, while sendCheckCode is a plain
   * TextView.
   */
  @NonNull
  public final EditText checkCodeEditText;

  @NonNull
  public final TextView inputPhone;

  /**
   * The editable phone input. inputPhone, by contrast, is a TextView.
   */
  @NonNull
  public final EditText inputPhoneEditText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView sendCheckCode;

  /**
   * A binding rather than a view, so the bar's own views and its pending work are reached through
   * it.
   */
  @NonNull
  public final LayoutBarBinding topBarInclude;

  /**
   * Each argument is stored unchanged in its final field, and _localFieldCount goes to
   * ViewDataBinding with the other first two arguments.
   */
  public PhoneFindbackPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaCode, EditText checkCodeEditText, TextView inputPhone,
      EditText inputPhoneEditText, View line1, View line2, View line3, ImageView more,
      TextView nextBtn, TextView sendCheckCode, LayoutBarBinding topBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.checkCodeEditText = checkCodeEditText;
    this.inputPhone = inputPhone;
    this.inputPhoneEditText = inputPhoneEditText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.more = more;
    this.nextBtn = nextBtn;
    this.sendCheckCode = sendCheckCode;
    this.topBarInclude = topBarInclude;
  }

  @NonNull
  public static PhoneFindbackPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneFindbackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneFindbackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or below with the same layout id.
    return ViewDataBinding.<PhoneFindbackPasswordBinding>inflateInternal(inflater, AppResources.layout.activity_phone_findback_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneFindbackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.<PhoneFindbackPasswordBinding>inflateInternal(inflater, AppResources.layout.activity_phone_findback_password, null, false, component);
  }

  public static PhoneFindbackPasswordBinding bind(@NonNull View view) {
    // Attaches to an already inflated view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneFindbackPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The result is cast to this type.
    return (PhoneFindbackPasswordBinding)bind(component, view, AppResources.layout.activity_phone_findback_password);
  }
}
