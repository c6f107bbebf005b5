/*
 * Holds typed references to the list and the included top bar of the activity_more_news layout,
 * plus static factories that create the binding. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the overload that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityMoreNewsBindingImpl supplies
 * the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

public abstract class ActivityMoreNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBarBinding topBar;

  /**
   * Stores the two views a subclass passes in. _localFieldCount tells the base class how many
   * observed slots to allocate; ActivityMoreNewsBindingImpl passes 1, for the bar.
   */
  public ActivityMoreNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recycleView;
    this.topBar = viewTopBar;
  }

  @Deprecated
  @NonNull
  public static ActivityMoreNewsBinding inflateMoreNews(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated hierarchy comes back detached.
    // The cast succeeds only if this layout id yields an ActivityMoreNewsBinding.
    return (ActivityMoreNewsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_more_news, null, false, component);
  }

  public static ActivityMoreNewsBinding bindMoreNews(@NonNull View view) {
    return bindMoreNews(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreNewsBinding bindMoreNews(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreNewsBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_more_news);
  }

  @NonNull
  public static ActivityMoreNewsBinding inflateMoreNews(@NonNull LayoutInflater inflater) {
    return inflateMoreNews(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreNewsBinding inflateMoreNews(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateMoreNews(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreNewsBinding inflateMoreNews(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoreNewsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_more_news, root, attachToRoot, component);
  }
}
