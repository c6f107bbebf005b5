/*
 * Gives non-null access to the views of activity_my_message: a RecyclerView, a SwipeRefreshLayout
 * and the included top bar binding. Instances come from the static inflate and bind methods. The
 * short overloads supply the default component and delegate to the deprecated ones, which call
 * into ViewDataBinding with that layout id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.R;

@SuppressWarnings("unchecked") public abstract class MessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final LayoutBarBinding topBarInclude;

  /**
   * The RecyclerView argument comes first and is stored under messageList, followed by the refresh
   * layout and the top bar; callers must keep that positional order.
   */
  public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myMessageList, SwipeRefreshLayout srLayout, LayoutBarBinding topBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = myMessageList;
    this.srLayout = srLayout;
    this.topBarInclude = topBarInclude;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a tree that is not yet attached anywhere.
    return ViewDataBinding.<MessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  public static MessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_my_message.
    return (MessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
