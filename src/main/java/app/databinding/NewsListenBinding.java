/*
 * Holds the views of layout_news_listen: cancel and start image views, a RelativeLayout for the
 * player, and a title text. Callers get it from the static inflate and bind methods, or as an
 * included binding inside a larger layout. The short overloads add the default component and
 * delegate to the deprecated forms that call ViewDataBinding.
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

import cn.com.cynerex.R;

@SuppressWarnings("unchecked") public abstract class NewsListenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final TextView title;

  /**
   * Two parameters are stored under different names: rlPlayer becomes playerLayout and tvTitle
   * becomes title. Both image views are ImageView, so their order at a call site is not
   * type-checked.
   */
  public NewsListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivStart, RelativeLayout rlPlayer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivStart = ivStart;
    this.playerLayout = rlPlayer;
    this.title = tvTitle;
  }

  @NonNull
  public static NewsListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsListenBinding>inflateInternal(inflater, R.layout.layout_news_listen, null, false, component);
  }

  @NonNull
  public static NewsListenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<NewsListenBinding>inflateInternal(inflater, R.layout.layout_news_listen, root, attachToRoot, component);
  }

  public static NewsListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_news_listen.
    return (NewsListenBinding)bind(component, view, R.layout.layout_news_listen);
  }
}
