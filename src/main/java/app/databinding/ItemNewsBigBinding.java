/*
 * Holds typed references to the views of the item_news_big layout (three ImageViews, a
 * LinearLayout and three TextViews), with static factories that inflate the layout or bind an
 * existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class ItemNewsBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurIconImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView columnNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the arguments in the order given. Three ImageViews and three TextViews share types, so
   * a swapped argument compiles but wires the wrong view.
   */
  public ItemNewsBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlurIcon, ImageView ivIcon, ImageView ivPlay, LinearLayout ivShare,
      TextView tvColumnName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurIconImage = ivBlurIcon;
    this.iconImage = ivIcon;
    this.playImage = ivPlay;
    this.shareLayout = ivShare;
    this.columnNameText = tvColumnName;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  @Deprecated
  @NonNull
  public static ItemNewsBigBinding inflateNewsBig(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, because no parent is given and attachToRoot is false.
    return (ItemNewsBigBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_news_big, null, false, component);
  }

  public static ItemNewsBigBinding bindNewsBig(@NonNull View view) {
    return bindNewsBig(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBigBinding bindNewsBig(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast throws ClassCastException if that layout id yields
    // a different binding class.
    return (ItemNewsBigBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_news_big);
  }

  @NonNull
  public static ItemNewsBigBinding inflateNewsBig(@NonNull LayoutInflater inflater) {
    return inflateNewsBig(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsBigBinding inflateNewsBig(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateNewsBig(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBigBinding inflateNewsBig(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the item is added to root. With false, root only
    // supplies layout parameters, which suits list adapters that attach the view later.
    return (ItemNewsBigBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_news_big, root, attachToRoot, component);
  }
}
