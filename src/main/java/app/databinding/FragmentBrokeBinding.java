/*
 * Gives typed access to the views of the fragment_broke layout: text inputs, two RecyclerViews,
 * several TextViews, a RelativeLayout and the included bar binding. Static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, either with or without a parent.
 * The bind overloads attach to a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views that a concrete subclass
 * passes in, so each field is fixed once the object is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

public abstract class FragmentBrokeBinding extends ViewDataBinding {

  @NonNull
  public final View columnNameColor;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvContactInformation;

  /**
   * An EditText, as are tvInformerName and tvInformerPhone. These three accept input, while the
   * other tv fields are TextViews.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final EditText tvInformerName;

  @NonNull
  public final EditText tvInformerPhone;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadImg;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final TextView tvWords;

  /**
   * The include is exposed as its own binding, so the bar's views are reached through this object.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Views arrive by position. Two parameters of the same type can be swapped without a compile
   * error but would then hold the wrong views, so this order must match the subclass call.
   */
  public FragmentBrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View columnNameColor, RecyclerView recyclerPhoto, RecyclerView recyclerVideo,
      RelativeLayout rlLocation, TextView tvContactInformation, EditText tvContent,
      EditText tvInformerName, EditText tvInformerPhone, TextView tvLocation, TextView tvSubmit,
      TextView tvTitle, TextView tvUploadImg, TextView tvUploadVideo, TextView tvWords,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnNameColor = columnNameColor;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerVideo = recyclerVideo;
    this.rlLocation = rlLocation;
    this.tvContactInformation = tvContactInformation;
    this.tvContent = tvContent;
    this.tvInformerName = tvInformerName;
    this.tvInformerPhone = tvInformerPhone;
    this.tvLocation = tvLocation;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUploadImg = tvUploadImg;
    this.tvUploadVideo = tvUploadVideo;
    this.tvWords = tvWords;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentBrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // provides layout params.
    return ViewDataBinding.<FragmentBrokeBinding>inflateInternal(inflater, AppResources.layout.fragment_broke, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned detached and without container
    // layout params.
    return ViewDataBinding.<FragmentBrokeBinding>inflateInternal(inflater, AppResources.layout.fragment_broke, null, false, component);
  }

  public static FragmentBrokeBinding bind(@NonNull View view) {
    // Uses the default component for callers that have only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentBrokeBinding)bind(component, view, AppResources.layout.fragment_broke);
  }
}
