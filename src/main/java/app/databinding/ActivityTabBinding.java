/*
 * Exposes the content FrameLayout and the included tab bottom bar binding from the activity_tab
 * layout. Static factories either inflate the layout or bind an existing view. Calls without a
 * component use DataBindingUtil's default component, and each path ends in inflateInternal or
 * ViewDataBinding.bind with the activity_tab layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class ActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding rather than a view; the bar's own views are reached through its fields.
   */
  @NonNull
  public final TabBottomBarBinding viewBottomBar;

  public ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, TabBottomBarBinding viewBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.viewBottomBar = viewBottomBar;
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, AppResources.layout.activity_tab, null, false, component);
  }

  public static ActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_tab layout for the cast to hold.
    return (ActivityTabBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_tab);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the tree.
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, AppResources.layout.activity_tab, root, attachToRoot, component);
  }
}
