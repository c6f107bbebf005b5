/*
 * Exposes the views of the activity_video_details layout: a content frame, a video frame, a
 * progress bar, a RecyclerView and two included bindings, a NewsListenBinding and a
 * LayoutBarBinding top bar. Static factories either inflate that layout or bind an existing root
 * view. Overloads without a component argument use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * An included layout, exposed as its binding rather than as a View.
   */
  @NonNull
  public final NewsListenBinding listenLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Parameter names differ from the fields: flContent fills content and recycleView fills
   * recyclerView.
   */
  public ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, NewsListenBinding listenLayout, ProgressBar progressBar,
      RecyclerView recycleView, FrameLayout videoContainer, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = flContent;
    this.listenLayout = listenLayout;
    this.progressBar = progressBar;
    this.recyclerView = recycleView;
    this.videoContainer = videoContainer;
    this.viewTopBar = viewTopBar;
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, AppResources.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_video_details layout.
    return (ActivityVideoDetailsBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_video_details);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, if attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, AppResources.layout.activity_video_details, root, attachToRoot, component);
  }
}
