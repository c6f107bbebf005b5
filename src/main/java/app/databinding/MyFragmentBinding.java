/*
 * Declares the views of the fragment_my layout as public final fields and provides static
 * factories that inflate that layout or bind an existing view to it. Most labels come in pairs of
 * a TextView and a RelativeLayout container, alongside a header and several title-bar images.
 * Every factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_my layout id and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor.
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

public abstract class MyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconRightWhite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTitleBack;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final RelativeLayout tvAboutUsContainer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final RelativeLayout tvAccountContainer;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final RelativeLayout tvBannedContainer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RelativeLayout tvClearContainer;

  /**
   * Unlike tvClear, this label has no container field of its own.
   */
  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final RelativeLayout tvCollectContainer;

  /**
   * Exposed only as a container: there is no matching tvFeedback field, and the same holds for
   * tvTextSizeContainer.
   */
  @NonNull
  public final RelativeLayout tvFeedbackContainer;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final RelativeLayout tvHistoryContainer;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final RelativeLayout tvHotLineContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RelativeLayout tvMessageContainer;

  /**
   * Like tvClearData, tvName and tvPhone have no container counterpart.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final RelativeLayout tvScoreContainer;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final RelativeLayout tvServiceContainer;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final RelativeLayout tvSysContainer;

  @NonNull
  public final RelativeLayout tvTextSizeContainer;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout tvVersionContainer;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final RelativeLayout tvZanContainer;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * The parameters are in alphabetical order of field name and are matched by position only.
   * Passing two views of the same type in swapped order still compiles but wires each field to the
   * wrong view.
   */
  public MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconRightWhite, ImageView ivBack, ImageView ivClear, ImageView ivIcon,
      RelativeLayout rlTitleBack, TextView tvAboutUs, RelativeLayout tvAboutUsContainer,
      TextView tvAccount, RelativeLayout tvAccountContainer, TextView tvBanned,
      RelativeLayout tvBannedContainer, TextView tvClear, RelativeLayout tvClearContainer,
      TextView tvClearData, TextView tvCollect, RelativeLayout tvCollectContainer,
      RelativeLayout tvFeedbackContainer, TextView tvHistory, RelativeLayout tvHistoryContainer,
      TextView tvHotLine, RelativeLayout tvHotLineContainer, TextView tvMessage,
      RelativeLayout tvMessageContainer, TextView tvName, TextView tvPhone, TextView tvScore,
      RelativeLayout tvScoreContainer, TextView tvService, RelativeLayout tvServiceContainer,
      TextView tvSys, RelativeLayout tvSysContainer, RelativeLayout tvTextSizeContainer,
      TextView tvVersion, RelativeLayout tvVersionContainer, TextView tvZan,
      RelativeLayout tvZanContainer, RelativeLayout viewHeader) {
    // Passes the component, root and observed-field count to ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRightWhite = iconRightWhite;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.rlTitleBack = rlTitleBack;
    this.tvAboutUs = tvAboutUs;
    this.tvAboutUsContainer = tvAboutUsContainer;
    this.tvAccount = tvAccount;
    this.tvAccountContainer = tvAccountContainer;
    this.tvBanned = tvBanned;
    this.tvBannedContainer = tvBannedContainer;
    this.tvClear = tvClear;
    this.tvClearContainer = tvClearContainer;
    this.tvClearData = tvClearData;
    this.tvCollect = tvCollect;
    this.tvCollectContainer = tvCollectContainer;
    this.tvFeedbackContainer = tvFeedbackContainer;
    this.tvHistory = tvHistory;
    this.tvHistoryContainer = tvHistoryContainer;
    this.tvHotLine = tvHotLine;
    this.tvHotLineContainer = tvHotLineContainer;
    this.tvMessage = tvMessage;
    this.tvMessageContainer = tvMessageContainer;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvScoreContainer = tvScoreContainer;
    this.tvService = tvService;
    this.tvServiceContainer = tvServiceContainer;
    this.tvSys = tvSys;
    this.tvSysContainer = tvSysContainer;
    this.tvTextSizeContainer = tvTextSizeContainer;
    this.tvVersion = tvVersion;
    this.tvVersionContainer = tvVersionContainer;
    this.tvZan = tvZan;
    this.tvZanContainer = tvZanContainer;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and any layout_ attributes
    // on it are not applied.
    return ((MyFragmentBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.fragment_my, null, false, component));
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root during inflation.
    return ((MyFragmentBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.fragment_my, root, attachToRoot, component));
  }

  public static MyFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, such as one produced by a plain LayoutInflater
    // call, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static MyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for fragment_my from the given view, which has to
    // be that layout's root.
    return ((MyFragmentBinding)ViewDataBinding.bind(component, view, cn.com.cynerex.R.layout.fragment_my));
  }
}
