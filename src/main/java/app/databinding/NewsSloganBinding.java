/*
 * Declares the views of the activity_news_slogan layout, plus static factories to inflate or bind
 * that layout. Those views are a FrameLayout, a ProgressBar, a WebView and the binding of an
 * included top bar. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewsSloganBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFullScreenPlay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the included bar's own binding, so the bar's views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  @NonNull
  public final WebView wvContent;

  /**
   * Views are matched to fields by position, so the concrete binding must pass them in this order.
   */
  public NewsSloganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFullScreenPlay, ProgressBar progressBar, LayoutBarBinding viewTopBar,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFullScreenPlay = flFullScreenPlay;
    this.progressBar = progressBar;
    this.viewTopBar = viewTopBar;
    this.wvContent = wvContent;
  }

  @NonNull
  public static NewsSloganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static NewsSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller is responsible for placing it, for example through
    // setContentView.
    return ((NewsSloganBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.activity_news_slogan, null, false, component));
  }

  @NonNull
  public static NewsSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static NewsSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((NewsSloganBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.activity_news_slogan, root, attachToRoot, component));
  }

  public static NewsSloganBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from activity_news_slogan.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static NewsSloganBinding bind(@NonNull View view, @Nullable Object component) {
    return ((NewsSloganBinding)ViewDataBinding.bind(component, view, cn.com.cynerex.R.layout.activity_news_slogan));
  }
}
