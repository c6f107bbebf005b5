/*
 * Declares the views of the activity_comment_details layout as public final fields and offers
 * static factories that either inflate that layout or bind an existing view tree to it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view references through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CommentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView llInputTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlInputParent;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  /**
   * Holds a nested binding for the included top bar, not a plain View.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  public CommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInput, TextView llInputTxt, RecyclerView recycleView,
      RelativeLayout rlInputParent, SwipeRefreshLayout srLayout, LayoutBarBinding viewTopBar) {
    // _localFieldCount sizes the table of observed fields that subclasses consult in
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.llInput = llInput;
    this.llInputTxt = llInputTxt;
    this.recycleView = recycleView;
    this.rlInputParent = rlInputParent;
    this.srLayout = srLayout;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent LayoutParams are applied to the inflated
    // root.
    return ((CommentDetailsBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.activity_comment_details, null, false, component));
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return ((CommentDetailsBinding)ViewDataBinding.inflateInternal(inflater, cn.com.cynerex.R.layout.activity_comment_details, root, attachToRoot, component));
  }

  public static CommentDetailsBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object. Deprecated, use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static CommentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return ((CommentDetailsBinding)ViewDataBinding.bind(component, view, cn.com.cynerex.R.layout.activity_comment_details));
  }
}
