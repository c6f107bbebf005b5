/*
 * Holds typed, final references to the views of the read-paper fragment layout, plus its included
 * top bar binding, and offers static ways to create or attach one. The layout combines a page list
 * and a news list, a calendar and date picker area, a bottom bar of text actions and a tool row of
 * three images. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_read_paper. The bind overloads fetch the binding for a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

import calendar.CalendarView;

public abstract class ReadPaperBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final RelativeLayout datePickerContainer;

  @NonNull
  public final RelativeLayout frameNews;

  @NonNull
  public final RelativeLayout framePage;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivPager;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RecyclerView recycleNews;

  @NonNull
  public final RecyclerView recyclePage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTl;

  @NonNull
  public final TextView txtIdentifyQrcode;

  @NonNull
  public final TextView txtSaveBottom;

  @NonNull
  public final TextView txtShareBottom;

  @NonNull
  public final LayoutBarBinding viewTopBar;

  @NonNull
  public final RelativeLayout weekViewFl;

  /**
   * Twenty views arrive in alphabetical field order, from calendarView to weekViewFl, each stored
   * once and never reassigned. A subclass decides which inflated view fills which parameter and
   * how many observable slots _localFieldCount declares.
   */
  public ReadPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, RelativeLayout containerBottom, FrameLayout content,
      DatePicker datePicker, RelativeLayout datePickerContainer, RelativeLayout frameNews,
      RelativeLayout framePage, ImageView ivData, ImageView ivList, ImageView ivPager,
      LinearLayout llTool, RecyclerView recycleNews, RecyclerView recyclePage, TextView tvConfirm,
      TextView tvTl, TextView txtIdentifyQrcode, TextView txtSaveBottom, TextView txtShareBottom,
      LayoutBarBinding viewTopBar, RelativeLayout weekViewFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.containerBottom = containerBottom;
    this.content = content;
    this.datePicker = datePicker;
    this.datePickerContainer = datePickerContainer;
    this.frameNews = frameNews;
    this.framePage = framePage;
    this.ivData = ivData;
    this.ivList = ivList;
    this.ivPager = ivPager;
    this.llTool = llTool;
    this.recycleNews = recycleNews;
    this.recyclePage = recyclePage;
    this.tvConfirm = tvConfirm;
    this.tvTl = tvTl;
    this.txtIdentifyQrcode = txtIdentifyQrcode;
    this.txtSaveBottom = txtSaveBottom;
    this.txtShareBottom = txtShareBottom;
    this.viewTopBar = viewTopBar;
    this.weekViewFl = weekViewFl;
  }

  @NonNull
  public static ReadPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the fragment's container with attachToRoot false to get correct layout params without
    // adding the view. With true, inflation also adds the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the component as given; null is accepted here.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_read_paper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is created with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_read_paper, null, false, component);
  }

  public static ReadPaperBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_read_paper; the default component is used.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class by the layout id. A view from any other
    // layout would not yield a ReadPaperBinding, so the cast depends on the caller passing the
    // right view.
    return (ReadPaperBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_read_paper);
  }
}
