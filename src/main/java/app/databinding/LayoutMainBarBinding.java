/*
 * Exposes the views of the layout_main_bar header: three images, four RelativeLayouts and a
 * MarqueeView for search. Static factories either inflate layout_main_bar or bind an existing root
 * view, and overloads without a component forward DataBindingUtil's default component. The
 * constructor only stores the views it is given, in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

import com.xj.marqueeview.MarqueeView;

public abstract class LayoutMainBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainRevelation;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlSearchBtn;

  /**
   * Its type comes from the com.xj.marqueeview library rather than from the platform.
   */
  @NonNull
  public final MarqueeView searchMarqueeView;

  @NonNull
  public final RelativeLayout viewTopSearchBar;

  /**
   * Each argument goes to the field of the same name; two views of the same type passed in swapped
   * order still compile but end up in the wrong fields.
   */
  public LayoutMainBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMainRevelation, ImageView ivMine, ImageView ivSearch, RelativeLayout rlLogo,
      RelativeLayout rlRight, RelativeLayout rlSearchBtn, MarqueeView searchMarqueeView,
      RelativeLayout viewTopSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainRevelation = ivMainRevelation;
    this.ivMine = ivMine;
    this.ivSearch = ivSearch;
    this.rlLogo = rlLogo;
    this.rlRight = rlRight;
    this.rlSearchBtn = rlSearchBtn;
    this.searchMarqueeView = searchMarqueeView;
    this.viewTopSearchBar = viewTopSearchBar;
  }

  @Deprecated
  @NonNull
  public static LayoutMainBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutMainBarBinding>inflateInternal(inflater, AppResources.layout.layout_main_bar, null, false, component);
  }

  public static LayoutMainBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_main_bar layout.
    return (LayoutMainBarBinding)ViewDataBinding.bind(component, view, AppResources.layout.layout_main_bar);
  }

  @NonNull
  public static LayoutMainBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, if attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<LayoutMainBarBinding>inflateInternal(inflater, AppResources.layout.layout_main_bar, root, attachToRoot, component);
  }
}
