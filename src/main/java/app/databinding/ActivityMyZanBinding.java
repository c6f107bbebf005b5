/*
 * Gives typed access to the views of the activity_my_zan layout and creates that binding through
 * the data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views that a concrete subclass passes in, so the fields are set once and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

public abstract class ActivityMyZanBinding extends ViewDataBinding {

  @NonNull
  public final View bottomLayoutTopLine;

  @NonNull
  public final View bottomMiddleLine;

  @NonNull
  public final ConstraintLayout bottomOperateContainer;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView selectAllTextView;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  /**
   * The included bar layout is exposed as its own binding object, so its views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final LayoutBarBinding topBarInclude;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final RecyclerView zanList;

  /**
   * The subclass passes the arguments already cast. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public ActivityMyZanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLayoutTopLine, View bottomMiddleLine, ConstraintLayout bottomOperateContainer,
      TextView deleteTextView, TextView selectAllTextView, SwipeRefreshLayout srLayout,
      LayoutBarBinding topBarInclude, ConstraintLayout view, RecyclerView zanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutTopLine = bottomLayoutTopLine;
    this.bottomMiddleLine = bottomMiddleLine;
    this.bottomOperateContainer = bottomOperateContainer;
    this.deleteTextView = deleteTextView;
    this.selectAllTextView = selectAllTextView;
    this.srLayout = srLayout;
    this.topBarInclude = topBarInclude;
    this.view = view;
    this.zanList = zanList;
  }

  @NonNull
  public static ActivityMyZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityMyZanBinding>inflateInternal(inflater, AppResources.layout.activity_my_zan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no
    // container layout params.
    return ViewDataBinding.<ActivityMyZanBinding>inflateInternal(inflater, AppResources.layout.activity_my_zan, null, false, component);
  }

  public static ActivityMyZanBinding bind(@NonNull View view) {
    // Uses the default component, so callers holding only the view need nothing else.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyZanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for a binding of this layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (ActivityMyZanBinding)bind(component, view, AppResources.layout.activity_my_zan);
  }
}
