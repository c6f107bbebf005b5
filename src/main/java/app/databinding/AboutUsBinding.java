/*
 * Holds typed, non-null references to the views of the activity_about_us layout so callers reach
 * them without id lookups. The views are a logo image, a version image with its text rows, two
 * agreement rows with their containers, a content text, and an included top bar binding. The
 * static inflate and bind methods are the entry points. The overloads without a component fill in
 * the default data binding component and forward to the deprecated overloads, which do the work
 * through ViewDataBinding. The constructor stores only what a subclass passes in, so each field is
 * set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;

@SuppressWarnings("unchecked") public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVersion;

  /**
   * topBarInclude is a binding in its own right, not a View; the bar's views are reached through
   * it.
   */
  @NonNull
  public final LayoutBarBinding topBarInclude;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final RelativeLayout tvAgreement2Container;

  @NonNull
  public final TextView tvAgreement3;

  @NonNull
  public final RelativeLayout tvAgreement3Container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout tvVersionContainer;

  @NonNull
  public final TextView tvVersionData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which keeps that many slots for observed
   * fields; each view argument is stored in the field of the same name.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivVersion, LayoutBarBinding topBarInclude,
      TextView tvAgreement2, RelativeLayout tvAgreement2Container, TextView tvAgreement3,
      RelativeLayout tvAgreement3Container, TextView tvContent, TextView tvVersion,
      RelativeLayout tvVersionContainer, TextView tvVersionData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivVersion = ivVersion;
    this.topBarInclude = topBarInclude;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreement2Container = tvAgreement2Container;
    this.tvAgreement3 = tvAgreement3;
    this.tvAgreement3Container = tvAgreement3Container;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
    this.tvVersionContainer = tvVersionContainer;
    this.tvVersionData = tvVersionData;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from activity_about_us, whose layout
    // id is passed along.
    return (AboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
