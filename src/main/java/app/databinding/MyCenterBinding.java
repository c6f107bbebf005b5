/*
 * Abstract binding for the fragment_my_new layout. It exposes the views as public final non-null
 * fields: a ConstraintLayout header with a Guideline, images and text, plus LinearLayout and
 * RelativeLayout containers, TextViews and a set of SettingBar rows. A subclass resolves each view
 * and passes it to the constructor, which stores them once. Callers obtain an instance through
 * inflate, inflateWithRoot or bind. These supply DataBindingUtil's default component when none is
 * given and always name the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.view.SettingBar;

public abstract class MyCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView centerNoImage;

  @NonNull
  public final ImageView editInformationIcon;

  /**
   * A Guideline only positions its siblings inside the ConstraintLayout and draws nothing;
   * exposing it lets code read or move that position.
   */
  @NonNull
  public final Guideline headGuideline;

  @NonNull
  public final ConstraintLayout headInformationLayout;

  /**
   * SettingBar is the app's own view class from cn.com.cynerex.view; these fields give direct
   * access to each row without a view lookup.
   */
  @NonNull
  public final SettingBar aboutSetting;

  @NonNull
  public final SettingBar clearMemorySetting;

  @NonNull
  public final SettingBar feedbackSetting;

  @NonNull
  public final SettingBar logoutSetting;

  @NonNull
  public final SettingBar serviceSetting;

  @NonNull
  public final SettingBar settingsItem;

  @NonNull
  public final SettingBar textSizeSetting;

  @NonNull
  public final SettingBar mediaMatrixSetting;

  @NonNull
  public final SettingBar revelationSetting;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout giveLikeLayout;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView editionText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView praiseText;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; this class declares no observed
   * fields of its own. Many parameters share a type (nine SettingBars, several LinearLayouts and
   * TextViews). A subclass that swaps two of them still compiles but wires the wrong view to a
   * field.
   */
  public MyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, LinearLayout centerLayout, ImageView centerNoImage,
      ImageView editInformationIcon, Guideline headGuideline,
      ConstraintLayout headInformationLayout, SettingBar aboutSetting,
      SettingBar clearMemorySetting, SettingBar feedbackSetting, SettingBar logoutSetting,
      SettingBar serviceSetting, SettingBar settingsItem, SettingBar textSizeSetting,
      SettingBar mediaMatrixSetting, SettingBar revelationSetting, TextView mailText,
      TextView userIdText, ImageView backIcon, ImageView centerImage,
      LinearLayout collectionLayout, LinearLayout commentLayout, LinearLayout followLayout,
      LinearLayout giveLikeLayout, RelativeLayout titleBackLayout, LinearLayout settingLayout,
      LinearLayout topLayout, TextView collectText, TextView editionText, TextView followText,
      TextView goodText, TextView notificationText, TextView praiseText) {
    // The super call comes first to set up the root and component. Every assignment below must run
    // because each field is final and declared @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.centerLayout = centerLayout;
    this.centerNoImage = centerNoImage;
    this.editInformationIcon = editInformationIcon;
    this.headGuideline = headGuideline;
    this.headInformationLayout = headInformationLayout;
    this.aboutSetting = aboutSetting;
    this.clearMemorySetting = clearMemorySetting;
    this.feedbackSetting = feedbackSetting;
    this.logoutSetting = logoutSetting;
    this.serviceSetting = serviceSetting;
    this.settingsItem = settingsItem;
    this.textSizeSetting = textSizeSetting;
    this.mediaMatrixSetting = mediaMatrixSetting;
    this.revelationSetting = revelationSetting;
    this.mailText = mailText;
    this.userIdText = userIdText;
    this.backIcon = backIcon;
    this.centerImage = centerImage;
    this.collectionLayout = collectionLayout;
    this.commentLayout = commentLayout;
    this.followLayout = followLayout;
    this.giveLikeLayout = giveLikeLayout;
    this.titleBackLayout = titleBackLayout;
    this.settingLayout = settingLayout;
    this.topLayout = topLayout;
    this.collectText = collectText;
    this.editionText = editionText;
    this.followText = followText;
    this.goodText = goodText;
    this.notificationText = notificationText;
    this.praiseText = praiseText;
  }

  @NonNull
  public static MyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the inflated view has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCenterBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot. When root is non-null, its layout params apply to
    // the inflated root view.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCenterBinding bind(@NonNull View root) {
    // Wraps an existing view hierarchy instead of inflating a new one.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with fragment_my_new; only root and attachToRoot
    // vary, here null and false.
    return ViewDataBinding.<MyCenterBinding>inflateInternal(inflater, cn.com.cynerex.R.layout.fragment_my_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyCenterBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCenterBinding>inflateInternal(inflater, cn.com.cynerex.R.layout.fragment_my_new, root, attachToRoot, component);
  }

  @Deprecated
  public static MyCenterBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from fragment_my_new.
    return (MyCenterBinding)bind(component, root, cn.com.cynerex.R.layout.fragment_my_new);
  }
}
