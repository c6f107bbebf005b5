/*
 * Holds final references to the views of the fragment_news layout and provides inflate and bind
 * factories for it. The overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads pass the fragment_news layout id to
 * ViewDataBinding, so every path builds a binding for the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final RelativeLayout viewChannel;

  @NonNull
  public final RelativeLayout viewDrag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Unlike the other fields, this is a LayoutMainBarBinding rather than a view, so the included
   * bar's views are reached through it.
   */
  @NonNull
  public final LayoutMainBarBinding viewTopBar;

  /**
   * Each field is assigned once here and never changes, so a binding returned by any factory has
   * all of them in place.
   */
  public NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivDrag, SlidingTabLayout tabLayout, RelativeLayout tabView,
      TextView tvAd, RelativeLayout viewChannel, RelativeLayout viewDrag, ViewPager viewPager,
      LayoutMainBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivDrag = ivDrag;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.tvAd = tvAd;
    this.viewChannel = viewChannel;
    this.viewDrag = viewDrag;
    this.viewPager = viewPager;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root element gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding ViewDataBinding returns.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_news, null, false, component);
  }

  public static NewsFragmentBinding bind(@NonNull View view) {
    // Reuses a view tree inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (NewsFragmentBinding)bind(component, view, AppResources.layout.fragment_news);
  }
}
