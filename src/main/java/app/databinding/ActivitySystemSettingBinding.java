/*
 * Holds typed references to the views of activity_system_setting: two SwitchButton toggles, rows
 * made of a RelativeLayout container with label, icon and value views, a logout TextView, and the
 * included top bar. Instances come from the static factories, which inflate the layout or bind an
 * existing view through ViewDataBinding. The factories fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ActivitySystemSettingBindingImpl builds each instance and supplies every view through the
 * constructor, the only place the final fields are set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.SwitchButton;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton darkPatternSwitch;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView changePasswordIcon;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ImageView moviePlayingIcon;

  @NonNull
  public final ImageView playerFloatIcon;

  @NonNull
  public final TextView logoutButton;

  /**
   * This is the binding of the included bar, not a View. The subclass forwards invalidation, the
   * lifecycle owner and executeBindings to it.
   */
  @NonNull
  public final LayoutBarBinding topBar;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final RelativeLayout accountContainer;

  @NonNull
  public final TextView accountDataText;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final RelativeLayout changePasswordContainer;

  @NonNull
  public final TextView darkText;

  @NonNull
  public final RelativeLayout darkPatternContainer;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final RelativeLayout languageContainer;

  @NonNull
  public final TextView languageDataText;

  @NonNull
  public final TextView moviePlayingText;

  @NonNull
  public final RelativeLayout moviePlayingContainer;

  @NonNull
  public final TextView moviePlayingDataText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final RelativeLayout noticeContainer;

  @NonNull
  public final TextView playerFloatText;

  @NonNull
  public final RelativeLayout playerFloatContainer;

  @NonNull
  public final TextView playerFloatDataText;

  @NonNull
  public final TextView usernameDataText;

  /**
   * All 28 view arguments are assigned by position to the fields. Many share a type (13 TextView,
   * 7 RelativeLayout, 5 ImageView, 2 SwitchButton), so a shifted argument still compiles but
   * points a field at the wrong view.
   */
  public ActivitySystemSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton btnDarkPattern, SwitchButton btnPush,
      ImageView ivAccount, ImageView ivChangePassword, ImageView ivLanguage,
      ImageView ivMoviePlaying, ImageView ivPlayerFloat, TextView logoutBtn,
      LayoutBarBinding topBarInclude, TextView tvAccount, RelativeLayout tvAccountContainer,
      TextView tvAccountData, TextView tvChangePassword, RelativeLayout tvChangePasswordContainer,
      TextView tvDark, RelativeLayout tvDarkPattern, TextView tvLanguage,
      RelativeLayout tvLanguageContainer, TextView tvLanguageData, TextView tvMoviePlaying,
      RelativeLayout tvMoviePlayingContainer, TextView tvMoviePlayingData, TextView tvNotice,
      RelativeLayout tvNoticeContainer, TextView tvPlayerFloat, RelativeLayout tvPlayerFloatContainer,
      TextView tvPlayerFloatData, TextView tvUsernameData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkPatternSwitch = btnDarkPattern;
    this.pushSwitch = btnPush;
    this.accountIcon = ivAccount;
    this.changePasswordIcon = ivChangePassword;
    this.languageIcon = ivLanguage;
    this.moviePlayingIcon = ivMoviePlaying;
    this.playerFloatIcon = ivPlayerFloat;
    this.logoutButton = logoutBtn;
    this.topBar = topBarInclude;
    this.accountText = tvAccount;
    this.accountContainer = tvAccountContainer;
    this.accountDataText = tvAccountData;
    this.changePasswordText = tvChangePassword;
    this.changePasswordContainer = tvChangePasswordContainer;
    this.darkText = tvDark;
    // The RelativeLayout passed as tvDarkPattern is stored in darkPatternContainer, while
    // darkPatternSwitch holds the SwitchButton passed as btnDarkPattern.
    this.darkPatternContainer = tvDarkPattern;
    this.languageText = tvLanguage;
    this.languageContainer = tvLanguageContainer;
    this.languageDataText = tvLanguageData;
    this.moviePlayingText = tvMoviePlaying;
    this.moviePlayingContainer = tvMoviePlayingContainer;
    this.moviePlayingDataText = tvMoviePlayingData;
    this.noticeText = tvNotice;
    this.noticeContainer = tvNoticeContainer;
    this.playerFloatText = tvPlayerFloat;
    this.playerFloatContainer = tvPlayerFloatContainer;
    this.playerFloatDataText = tvPlayerFloatData;
    this.usernameDataText = tvUsernameData;
  }

  @Deprecated
  @NonNull
  public static ActivitySystemSettingBinding inflateSystemSetting(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the hierarchy is returned detached.
    return (ActivitySystemSettingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_system_setting, null, false, component);
  }

  public static ActivitySystemSettingBinding bindSystemSetting(@NonNull View view) {
    // Binds a view that was already inflated from activity_system_setting, supplying the default
    // component.
    return bindSystemSetting(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSettingBinding bindSystemSetting(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is of another
    // class.
    return (ActivitySystemSettingBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_system_setting);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflateSystemSetting(
      @NonNull LayoutInflater inflater) {
    return inflateSystemSetting(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemSettingBinding inflateSystemSetting(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged to
    // inflateInternal.
    return inflateSystemSetting(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemSettingBinding inflateSystemSetting(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root. With false, root only
    // supplies layout parameters.
    return (ActivitySystemSettingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_system_setting, root, attachToRoot, component);
  }
}
