/*
 * Exposes the views of the layout_bar title bar: back, right and listen images, three
 * RelativeLayout containers and two text views. Static factories either inflate layout_bar or bind
 * an existing root view, and the overloads without a component pass DataBindingUtil's default
 * component on. Because the class is abstract, each instance comes from a subclass that passes the
 * views to its constructor.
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

public abstract class LayoutBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgListen;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * LayoutBarBindingImpl fills this field with the root view of the bar.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleBack;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOperate;

  /**
   * Arguments are stored in the order given, so a caller must pass the views in exactly this
   * order.
   */
  public LayoutBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgListen, ImageView imgRight, ImageView ivBack, RelativeLayout rlTitle,
      RelativeLayout rlTitleBack, RelativeLayout rlTitleRight, TextView title, TextView tvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgListen = imgListen;
    this.imgRight = imgRight;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rlTitleBack = rlTitleBack;
    this.rlTitleRight = rlTitleRight;
    this.title = title;
    this.tvOperate = tvOperate;
  }

  @Deprecated
  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutBarBinding>inflateInternal(inflater, AppResources.layout.layout_bar, null, false, component);
  }

  public static LayoutBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_bar layout.
    return (LayoutBarBinding)ViewDataBinding.bind(component, view, AppResources.layout.layout_bar);
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, if attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<LayoutBarBinding>inflateInternal(inflater, AppResources.layout.layout_bar, root, attachToRoot, component);
  }
}
