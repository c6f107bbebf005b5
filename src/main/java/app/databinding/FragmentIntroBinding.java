/*
 * Exposes the WebView of the fragment_intro layout, with static inflate and bind entry points that
 * return this type. Overloads without a component fill in DataBindingUtil's default component and
 * call those that take one. Those give the fragment_intro id to the ViewDataBinding helpers and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;

public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvContent;

  /**
   * Stores the WebView located by the concrete subclass. The field is final, so a new view tree
   * needs a new binding.
   */
  public FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContent = wvContent;
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (FragmentIntroBinding)inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_intro.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentIntroBinding)inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }
}
