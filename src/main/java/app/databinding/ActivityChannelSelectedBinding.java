/*
 * Holds direct references to the views of the activity_channel_selected layout and offers static
 * entry points that either inflate that layout or bind an already inflated view, each returning
 * this type. Each inflate and bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to the ViewDataBinding helpers and casts the result. The constructor sets
 * the fields once, so callers can read them but never reassign them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public abstract class ActivityChannelSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView allColumn;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final RelativeLayout imgRight;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarInclude;

  @NonNull
  public final RecyclerView topTagsRecycler;

  @NonNull
  public final TextView topTitle;

  /**
   * Stores the views the concrete subclass has already located. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track, and
   * ActivityChannelSelectedBindingImpl passes 0 because this layout watches none.
   */
  public ActivityChannelSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allColumn, RecyclerView contentRecycler, RelativeLayout imgRight,
      RecyclerView recycleView, TextView title, RelativeLayout topBarInclude,
      RecyclerView topTagsRecycler, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allColumn = allColumn;
    this.contentRecycler = contentRecycler;
    this.imgRight = imgRight;
    this.recycleView = recycleView;
    this.title = title;
    this.topBarInclude = topBarInclude;
    this.topTagsRecycler = topTagsRecycler;
    this.topTitle = topTitle;
  }

  @NonNull
  @Deprecated
  public static ActivityChannelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller decides where it goes.
    return (ActivityChannelSelectedBinding)inflateInternal(inflater, R.layout.activity_channel_selected, null, false, component);
  }

  public static ActivityChannelSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view was inflated from activity_channel_selected;
    // the component may be null.
    return (ActivityChannelSelectedBinding)bind(component, view, R.layout.activity_channel_selected);
  }

  @NonNull
  public static ActivityChannelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChannelSelectedBinding)inflateInternal(inflater, R.layout.activity_channel_selected, root, attachToRoot, component);
  }
}
