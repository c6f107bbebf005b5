/*
 * Exposes the views of activity_my_favorite: a refreshable favorites list, a bottom container with
 * select-all and delete text views, two divider views, the included top bar binding, and the root
 * ConstraintLayout. Creation goes through the static inflate and bind methods. Their short
 * overloads add the default component and forward to the deprecated forms, which call
 * ViewDataBinding with this layout id. The fields are final and are filled once by the constructor
 * from arguments a subclass supplies.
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

import cn.com.cynerex.R;

@SuppressWarnings("unchecked") public abstract class MyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLayoutTopLine;

  @NonNull
  public final View bottomMiddleLine;

  @NonNull
  public final ConstraintLayout bottomOperateContainer;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final TextView selectAllTextView;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final LayoutBarBinding topBarInclude;

  /**
   * The root container, stored from the constructor's last argument, named view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Arguments are positional, and the two leading View parameters share a type, so swapping them
   * still compiles but stores each divider in the other's field.
   */
  public MyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLayoutTopLine, View bottomMiddleLine,
      ConstraintLayout bottomOperateContainer, TextView deleteTextView,
      RecyclerView favoriteList, TextView selectAllTextView,
      SwipeRefreshLayout srLayout, LayoutBarBinding topBarInclude,
      ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutTopLine = bottomLayoutTopLine;
    this.bottomMiddleLine = bottomMiddleLine;
    this.bottomOperateContainer = bottomOperateContainer;
    this.deleteTextView = deleteTextView;
    this.favoriteList = favoriteList;
    this.selectAllTextView = selectAllTextView;
    this.srLayout = srLayout;
    this.topBarInclude = topBarInclude;
    this.rootView = view;
  }

  @NonNull
  public static MyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFavoriteBinding>inflateInternal(inflater, R.layout.activity_my_favorite, null, false, component);
  }

  @NonNull
  public static MyFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<MyFavoriteBinding>inflateInternal(inflater, R.layout.activity_my_favorite, root, attachToRoot, component);
  }

  public static MyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view tree having come from activity_my_favorite.
    return (MyFavoriteBinding)bind(component, view, R.layout.activity_my_favorite);
  }
}
