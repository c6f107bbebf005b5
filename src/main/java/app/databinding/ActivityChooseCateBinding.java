/*
 * Exposes the recycler view and the nested top bar binding of the activity_choose_cate layout,
 * with static inflate and bind entry points for that layout. Overloads that lack a component
 * argument pass DataBindingUtil's default component to the ones that take it. Those call the
 * ViewDataBinding helpers with the activity_choose_cate id and cast the result to this type.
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

import cn.com.cynerex.R;

public abstract class ActivityChooseCateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The top bar is a binding of its own, so its views are reached through this object rather than
   * directly from this class.
   */
  @NonNull
  public final LayoutBarBinding topBarInclude;

  public ActivityChooseCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutBarBinding topBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBarInclude = topBarInclude;
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller decides where the returned root is
    // placed.
    return (ActivityChooseCateBinding)inflateInternal(inflater, R.layout.activity_choose_cate, null, false, component);
  }

  public static ActivityChooseCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_choose_cate.
    return (ActivityChooseCateBinding)bind(component, view, R.layout.activity_choose_cate);
  }

  @NonNull
  public static ActivityChooseCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChooseCateBinding)inflateInternal(inflater, R.layout.activity_choose_cate, root, attachToRoot, component);
  }
}
