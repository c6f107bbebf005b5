/*
 * Exposes the views of the layout_share_poster2 layout as typed fields: a title bar with back and
 * right areas, a poster container with images and texts, and a row of share options. Construction
 * goes through static inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * that layout id, or through bind overloads for a view inflated elsewhere. Overloads without a
 * component take DataBindingUtil.getDefaultComponent(). The constructor stores each view in a
 * field whose name differs from its parameter name, so follow the assignment list, not the
 * parameter names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class LayoutSharePoster2Binding extends ViewDataBinding {

  @NonNull
  public final TextView codeTipView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final ImageView epImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView qrcodeLogoImageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout momentsLayout;

  /**
   * A TextView even though it sits among the LinearLayout fields. It is passed in as llMomentsTxt.
   */
  @NonNull
  public final TextView momentsTextView;

  @NonNull
  public final LinearLayout posterContainerLayout;

  @NonNull
  public final LinearLayout saveAlbumLayout;

  @NonNull
  public final LinearLayout shareSystemLayout;

  @NonNull
  public final LinearLayout weChatLayout;

  /**
   * The LinearLayout found by id main. It is not the binding's root, which the subclass keeps
   * separately.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final RelativeLayout logoRelativeLayout;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final RelativeLayout titleRightLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView downloadTipTextView;

  @NonNull
  public final View bottomLineView;

  /**
   * Views arrive by position. For example, the first view argument, codeTip, ends up in
   * codeTipView, and main ends up in mainLayout. Arguments of the same type can be swapped without
   * a compile error, so this order must stay in step with the subclass call.
   */
  public LayoutSharePoster2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTip, ImageView imgRight, ImageView ivBack, ImageView ivDownload, ImageView ivEp,
      ImageView ivLogo, ImageView ivQrcodeLogo, LinearLayout llContainer, LinearLayout llMoments,
      TextView llMomentsTxt, LinearLayout llPosterContainer, LinearLayout llSaveAlbum,
      LinearLayout llShareSystem, LinearLayout llWeChat, LinearLayout main, ImageView pic,
      RelativeLayout rlLogo, RelativeLayout rlTitle, RelativeLayout rlTitleBack,
      RelativeLayout rlTitleRight, TextView tvTime, TextView tvTitle, TextView txDownloadTip,
      View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied into a renamed field, and the assignments follow the parameter
    // order one for one.
    this.codeTipView = codeTip;
    this.rightImageView = imgRight;
    this.backImageView = ivBack;
    this.downloadImageView = ivDownload;
    this.epImageView = ivEp;
    this.logoImageView = ivLogo;
    this.qrcodeLogoImageView = ivQrcodeLogo;
    this.containerLayout = llContainer;
    this.momentsLayout = llMoments;
    this.momentsTextView = llMomentsTxt;
    this.posterContainerLayout = llPosterContainer;
    this.saveAlbumLayout = llSaveAlbum;
    this.shareSystemLayout = llShareSystem;
    this.weChatLayout = llWeChat;
    this.mainLayout = main;
    this.picImageView = pic;
    this.logoRelativeLayout = rlLogo;
    this.titleRelativeLayout = rlTitle;
    this.titleBackLayout = rlTitleBack;
    this.titleRightLayout = rlTitleRight;
    this.timeTextView = tvTime;
    this.titleTextView = tvTitle;
    this.downloadTipTextView = txDownloadTip;
    this.bottomLineView = viewBottomLine;
  }

  @NonNull
  public static LayoutSharePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both overloads inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // provides layout params.
    return ViewDataBinding.<LayoutSharePoster2Binding>inflateInternal(inflater, AppResources.layout.layout_share_poster2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharePoster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, returning a detached root with no container layout
    // params.
    return ViewDataBinding.<LayoutSharePoster2Binding>inflateInternal(inflater, AppResources.layout.layout_share_poster2, null, false, component);
  }

  public static LayoutSharePoster2Binding bind(@NonNull View view) {
    // Uses the default component for callers that hold only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSharePoster2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (LayoutSharePoster2Binding)bind(component, view, AppResources.layout.layout_share_poster2);
  }
}
