/*
 * Declares the views of the tab_bottom_bar layout and static factories to inflate or bind it. Each
 * of five tabs (Meeting, My, News, Service and Video) has an ImageView icon, a RelativeLayout tab
 * container and a TextView label. Alongside them sit mainBottom, a FrameLayout, and viewLine, a
 * plain View. Every factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the tab_bottom_bar layout id and casts the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeeting;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final FrameLayout mainBottom;

  /**
   * The tab containers are separate fields from the icons and labels, so code can act on a whole
   * tab or on its icon and text separately.
   */
  @NonNull
  public final RelativeLayout tabLayoutMeeting;

  @NonNull
  public final RelativeLayout tabLayoutMy;

  @NonNull
  public final RelativeLayout tabLayoutNews;

  @NonNull
  public final RelativeLayout tabLayoutService;

  @NonNull
  public final RelativeLayout tabLayoutVideo;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters are in alphabetical order of field name. Views of the same type are told apart
   * only by position, so the five ImageViews and five TextViews must be passed in exactly this
   * order.
   */
  public TabBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMeeting, ImageView ivMy, ImageView ivNews, ImageView ivService, ImageView ivVideo,
      FrameLayout mainBottom, RelativeLayout tabLayoutMeeting, RelativeLayout tabLayoutMy,
      RelativeLayout tabLayoutNews, RelativeLayout tabLayoutService, RelativeLayout tabLayoutVideo,
      TextView tvMeeting, TextView tvMy, TextView tvNews, TextView tvService, TextView tvVideo,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeeting = ivMeeting;
    this.ivMy = ivMy;
    this.ivNews = ivNews;
    this.ivService = ivService;
    this.ivVideo = ivVideo;
    this.mainBottom = mainBottom;
    this.tabLayoutMeeting = tabLayoutMeeting;
    this.tabLayoutMy = tabLayoutMy;
    this.tabLayoutNews = tabLayoutNews;
    this.tabLayoutService = tabLayoutService;
    this.tabLayoutVideo = tabLayoutVideo;
    this.tvMeeting = tvMeeting;
    this.tvMy = tvMy;
    this.tvNews = tvNews;
    this.tvService = tvService;
    this.tvVideo = tvVideo;
    this.viewLine = viewLine;
  }

  @NonNull
  public static TabBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static TabBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((TabBottomBarBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.tab_bottom_bar, null, false, component));
  }

  @NonNull
  public static TabBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static TabBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the bar is added to root during inflation.
    return ((TabBottomBarBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.tab_bottom_bar, root, attachToRoot, component));
  }

  public static TabBottomBarBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from tab_bottom_bar instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static TabBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a tab_bottom_bar layout for the binding to match it.
    return ((TabBottomBarBinding)ViewDataBinding.bind(component, view, cn.com.cynerex.R.layout.tab_bottom_bar));
  }
}
