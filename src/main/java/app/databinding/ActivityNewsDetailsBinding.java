/*
 * Gives typed access to the activity_news_details layout: two frame containers, a progress bar, a
 * recycler view, and two nested bindings for the listen panel and the top bar. Static inflate and
 * bind methods create or attach the binding. Those without a component argument fetch
 * DataBindingUtil's default component and delegate to the variants that take one. Those variants
 * pass the layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flFullScreenPlay;

  /**
   * Nested binding. The subclass registers it as contained, so work pending in it is driven
   * through this binding.
   */
  @NonNull
  public final NewsListenBinding listenLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * _localFieldCount counts the fields the subclass watches for changes;
   * ActivityNewsDetailsBindingImpl passes 2, one per nested binding.
   */
  public ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flFullScreenPlay, NewsListenBinding listenLayout,
      ProgressBar progressBar, RecyclerView recycleView, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flFullScreenPlay = flFullScreenPlay;
    this.listenLayout = listenLayout;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (ActivityNewsDetailsBinding)inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With a null
    // root the flag has no parent to act on.
    return (ActivityNewsDetailsBinding)inflateInternal(inflater, R.layout.activity_news_details, root, attachToRoot, component);
  }
}
