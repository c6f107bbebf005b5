/*
 * Holds typed references to the views of the activity_my_banned layout: a RecyclerView, a
 * SwipeRefreshLayout, two ConstraintLayouts, two TextViews, two plain Views and the included top
 * bar. Static factories create the binding, either by inflating the layout or by binding a view
 * that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that calls ViewDataBinding.
 * The final fields below are the only state.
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

public abstract class ActivityMyBannedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannedList;

  @NonNull
  public final View bottomTopLine;

  @NonNull
  public final View bottomMiddleLine;

  @NonNull
  public final ConstraintLayout bottomOperateContainer;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutBarBinding topBar;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Arguments are stored by position. Several share a type (two Views, two TextViews, two
   * ConstraintLayouts), so a subclass that swaps two of them still compiles but points a field at
   * the wrong view.
   */
  public ActivityMyBannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannedList, View bottomLayoutTopLine, View bottomMiddleLine,
      ConstraintLayout bottomOperateContainer, TextView deleteTextView, TextView selectAllTextView,
      SwipeRefreshLayout srLayout, LayoutBarBinding topBarInclude, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannedList = bannedList;
    this.bottomTopLine = bottomLayoutTopLine;
    this.bottomMiddleLine = bottomMiddleLine;
    this.bottomOperateContainer = bottomOperateContainer;
    this.deleteText = deleteTextView;
    this.selectAllText = selectAllTextView;
    this.swipeRefreshLayout = srLayout;
    this.topBar = topBarInclude;
    this.contentContainer = view;
  }

  @Deprecated
  @NonNull
  public static ActivityMyBannedBinding inflateMyBanned(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy. The cast throws
    // ClassCastException if this layout id yields a different binding class.
    return (ActivityMyBannedBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_my_banned, null, false, component);
  }

  public static ActivityMyBannedBinding bindMyBanned(@NonNull View view) {
    return bindMyBanned(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBannedBinding bindMyBanned(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes an already inflated view and returns the binding for the given
    // layout id, without inflating anything new.
    return (ActivityMyBannedBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_my_banned);
  }

  @NonNull
  public static ActivityMyBannedBinding inflateMyBanned(@NonNull LayoutInflater inflater) {
    return inflateMyBanned(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBannedBinding inflateMyBanned(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot pass through unchanged to
    // inflateInternal, where root supplies layout parameters and attachToRoot decides whether the
    // view is added to it.
    return inflateMyBanned(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBannedBinding inflateMyBanned(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyBannedBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_my_banned, root, attachToRoot, component);
  }
}
