/*
 * Holds the views of activity_welcome: a launch ConstraintLayout, background and cover images, a
 * bottom RelativeLayout, a skip text, and a video container with a video view and its own skip
 * text. The static inflate and bind methods are the ways in. The short overloads add the default
 * component and forward to the deprecated forms, which call ViewDataBinding with this layout id.
 * The constructor stores each argument once into a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;
import cn.com.cynerex.view.CustomVideoView;

@SuppressWarnings("unchecked") public abstract class WelcomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundCover;

  @NonNull
  public final ConstraintLayout launchView;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView videoBtnSkip;

  @NonNull
  public final CustomVideoView videoView;

  /**
   * Several parameters are renamed on storage: bottom becomes bottomLayout, ivBg and ivBgCover
   * become the background fields, rlVideo becomes videoContainer, and tvBtnSkip and tvVideoBtnSkip
   * become the two skip texts. Those two TextView parameters are adjacent, so swapping them at a
   * call site still compiles.
   */
  public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, ImageView ivBg, ImageView ivBgCover,
      ConstraintLayout launchView, RelativeLayout rlVideo, TextView tvBtnSkip,
      TextView tvVideoBtnSkip, CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottom;
    this.ivBackground = ivBg;
    this.ivBackgroundCover = ivBgCover;
    this.launchView = launchView;
    this.videoContainer = rlVideo;
    this.btnSkip = tvBtnSkip;
    this.videoBtnSkip = tvVideoBtnSkip;
    this.videoView = videoView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller attaches the returned root.
    return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  public static WelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_welcome.
    return (WelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
