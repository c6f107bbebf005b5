/*
 * Gives typed access to the title EditText of layout_story_header, with static factories that
 * inflate that layout or bind an existing view. Factories missing a component argument use
 * DataBindingUtil's default component and delegate to those that take it. Those pass the layout id
 * to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;

public abstract class LayoutStoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  /**
   * LayoutStoryHeaderBindingImpl passes 0 for _localFieldCount because it watches no fields.
   */
  public LayoutStoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
  }

  @NonNull
  @Deprecated
  public static LayoutStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return (LayoutStoryHeaderBinding)inflateInternal(inflater, R.layout.layout_story_header, null, false, component);
  }

  public static LayoutStoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStoryHeaderBinding)bind(component, view, R.layout.layout_story_header);
  }

  @NonNull
  public static LayoutStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (LayoutStoryHeaderBinding)inflateInternal(inflater, R.layout.layout_story_header, root, attachToRoot, component);
  }
}
