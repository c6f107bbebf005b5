/*
 * Provides typed references to the activity_news_gallery layout's content frame, recycler view and
 * nested top bar binding, plus static inflate and bind factories for that layout. Factories
 * without a component argument delegate, with DataBindingUtil's default component, to those that
 * take one. Those forward the layout id to ViewDataBinding and cast what comes back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public abstract class ActivityNewsGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Nested binding; the top bar's views are reached through it.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Stores the views the concrete subclass located. _localFieldCount sizes ViewDataBinding's table
   * of watched local fields.
   */
  public ActivityNewsGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RecyclerView recycleView, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.recycleView = recycleView;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  @Deprecated
  public static ActivityNewsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (ActivityNewsGalleryBinding)inflateInternal(inflater, R.layout.activity_news_gallery, null, false, component);
  }

  public static ActivityNewsGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only for a view inflated from
    // activity_news_gallery.
    return (ActivityNewsGalleryBinding)bind(component, view, R.layout.activity_news_gallery);
  }

  @NonNull
  public static ActivityNewsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewsGalleryBinding)inflateInternal(inflater, R.layout.activity_news_gallery, root, attachToRoot, component);
  }
}
