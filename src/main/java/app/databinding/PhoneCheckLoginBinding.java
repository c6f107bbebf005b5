/*
 * Abstract binding for the activity_phone_check_login layout. It holds three EditText inputs, a
 * set of TextViews, two ImageViews, four plain divider Views, a LinearLayout container and an
 * included top-bar binding. A subclass maps each view and passes it to the constructor, which
 * stores it in a final non-null field. The static inflate and bind helpers supply
 * DataBindingUtil's default component when none is given and always target the same layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PhoneCheckLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementOne;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final TextView agreementServiceRule;

  @NonNull
  public final TextView andLabel;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final EditText checkCodeInput;

  @NonNull
  public final TextView getCheckCodeButton;

  @NonNull
  public final View halfLine;

  @NonNull
  public final TextView inputPhoneLabel;

  @NonNull
  public final EditText inputPhoneInput;

  @NonNull
  public final EditText inputPictureCodeInput;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView pictureCheckCodeImage;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Holds the included layout's binding rather than a view, so its bindings are run separately
   * from the views above.
   */
  @NonNull
  public final LayoutBarBinding topBar;

  /**
   * Parameters arrive in field order, and a subclass must pass each mapped view in exactly this
   * order. Several share a type (three EditTexts, four Views), so a swapped pair still compiles
   * but wires the wrong view.
   */
  public PhoneCheckLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementOne, LinearLayout agreementContainer, TextView agreementServiceRule,
      TextView andLabel, TextView areaCode, EditText checkCodeInput, TextView getCheckCodeButton,
      View halfLine, TextView inputPhoneLabel, EditText inputPhoneInput,
      EditText inputPictureCodeInput, View firstLine, View secondLine, View thirdLine,
      TextView loginButton, ImageView moreIcon, ImageView pictureCheckCodeImage,
      TextView privacyPolicy, LayoutBarBinding topBar) {
    // The super call must come first; the final fields are assigned after it, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementOne = agreementOne;
    this.agreementContainer = agreementContainer;
    this.agreementServiceRule = agreementServiceRule;
    this.andLabel = andLabel;
    this.areaCode = areaCode;
    this.checkCodeInput = checkCodeInput;
    this.getCheckCodeButton = getCheckCodeButton;
    this.halfLine = halfLine;
    this.inputPhoneLabel = inputPhoneLabel;
    this.inputPhoneInput = inputPhoneInput;
    this.inputPictureCodeInput = inputPictureCodeInput;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.loginButton = loginButton;
    this.moreIcon = moreIcon;
    this.pictureCheckCodeImage = pictureCheckCodeImage;
    this.privacyPolicy = privacyPolicy;
    this.topBar = topBar;
  }

  @NonNull
  public static PhoneCheckLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneCheckLoginBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot true, the inflated view is also
    // added to root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneCheckLoginBinding bind(@NonNull View root) {
    // Binds an already inflated view instead of inflating a new one.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneCheckLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is detached and its root layout params are not resolved
    // against a parent.
    return ViewDataBinding.<PhoneCheckLoginBinding>inflateInternal(inflater, cn.com.cynerex.R.layout.activity_phone_check_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PhoneCheckLoginBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneCheckLoginBinding>inflateInternal(inflater, cn.com.cynerex.R.layout.activity_phone_check_login, root, attachToRoot, component);
  }

  @Deprecated
  public static PhoneCheckLoginBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from activity_phone_check_login.
    return (PhoneCheckLoginBinding)bind(component, root, cn.com.cynerex.R.layout.activity_phone_check_login);
  }
}
