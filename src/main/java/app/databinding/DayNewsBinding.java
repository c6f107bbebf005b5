/*
 * Abstract base binding for the activity_day_news layout: a RecyclerView, a SwipeRefreshLayout and
 * an included top-bar binding, held as final non-null fields. A subclass maps the inflated views
 * and passes them to the constructor. Callers get an instance through the static inflate or bind
 * helpers. Each helper supplies DataBindingUtil's default component when none is given and ends in
 * ViewDataBinding.inflateInternal or bind, always with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DayNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the included layout's own binding rather than a plain view, so a subclass has to pass
   * invalidation, pending checks and the lifecycle owner on to it.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
   * in this package passes 1 for the top-bar binding.
   */
  public DayNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static DayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayNewsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DayNewsBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree whose root layout params are not
    // resolved against a parent; use inflateWithRoot when they matter.
    return ViewDataBinding.<DayNewsBinding>inflateInternal(inflater, cn.com.cynerex.R.layout.activity_day_news, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DayNewsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayNewsBinding>inflateInternal(inflater, cn.com.cynerex.R.layout.activity_day_news, root, attachToRoot, component);
  }

  @Deprecated
  public static DayNewsBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from activity_day_news.
    return (DayNewsBinding)bind(component, root, cn.com.cynerex.R.layout.activity_day_news);
  }
}
