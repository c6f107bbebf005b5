/*
 * Binds the fragment_find layout, whose only exposed member is the nested top bar binding, and
 * offers static inflate and bind methods. The overloads without a component supply
 * DataBindingUtil's default component and defer to the overloads that take one. Those pass the
 * fragment_find id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * FragmentFindBindingImpl passes 1 for _localFieldCount, the single nested binding it watches.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return (FragmentFindBinding)inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload in this class ends either here or in the two-argument form; this one
    // uses the caller's parent and attach flag.
    return (FragmentFindBinding)inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }
}
