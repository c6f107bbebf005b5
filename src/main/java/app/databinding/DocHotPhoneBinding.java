/*
 * Holds typed references to the views of the activity_doc_hot_phone layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which builds the
 * binding for it. Every view field is final and set once in the constructor, so a caller can read
 * the fields directly after any factory returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;

public abstract class DocHotPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView docHotPhoneContent;

  @NonNull
  public final TextView docHotPhoneTitle;

  @NonNull
  public final TextView docHotPhoneTitle2;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final TextView dotText1;

  @NonNull
  public final TextView dotText2;

  @NonNull
  public final TextView dotText3;

  @NonNull
  public final TextView dotText4;

  @NonNull
  public final TextView dotText5;

  @NonNull
  public final ConstraintLayout editContainer1;

  @NonNull
  public final ConstraintLayout editContainer2;

  @NonNull
  public final TextView emailEt;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final View middleFengeLine;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneNumberEt;

  /**
   * Unlike the view fields, this is the binding of the included bar layout. Its own views are
   * reached through it, and its pending work is run through this binding.
   */
  @NonNull
  public final LayoutBarBinding topBarInclude;

  @NonNull
  public final View view1;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * observed slots the subclass needs. Every later argument must already be the matching view,
   * because the fields are final and never reassigned.
   */
  public DocHotPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView docHotPhoneContent, TextView docHotPhoneTitle,
      TextView docHotPhoneTitle2, View dot1, View dot2, View dot3, View dot4, View dot5,
      TextView dotText1, TextView dotText2, TextView dotText3, TextView dotText4, TextView dotText5,
      ConstraintLayout editContainer1, ConstraintLayout editContainer2, TextView emailEt,
      ImageView emailImage, View line1, View line2, ImageView locationIv, TextView locationText,
      View middleFengeLine, ImageView phoneImage, TextView phoneNumberEt,
      LayoutBarBinding topBarInclude, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.docHotPhoneContent = docHotPhoneContent;
    this.docHotPhoneTitle = docHotPhoneTitle;
    this.docHotPhoneTitle2 = docHotPhoneTitle2;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dotText1 = dotText1;
    this.dotText2 = dotText2;
    this.dotText3 = dotText3;
    this.dotText4 = dotText4;
    this.dotText5 = dotText5;
    this.editContainer1 = editContainer1;
    this.editContainer2 = editContainer2;
    this.emailEt = emailEt;
    this.emailImage = emailImage;
    this.line1 = line1;
    this.line2 = line2;
    this.locationIv = locationIv;
    this.locationText = locationText;
    this.middleFengeLine = middleFengeLine;
    this.phoneImage = phoneImage;
    this.phoneNumberEt = phoneNumberEt;
    this.topBarInclude = topBarInclude;
    this.view1 = view1;
  }

  @NonNull
  public static DocHotPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. Without a parent the root element gets no layout
    // params generated from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocHotPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocHotPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, and each uses the same layout id, so
    // the returned binding matches activity_doc_hot_phone.
    return ViewDataBinding.<DocHotPhoneBinding>inflateInternal(inflater, AppResources.layout.activity_doc_hot_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DocHotPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<DocHotPhoneBinding>inflateInternal(inflater, AppResources.layout.activity_doc_hot_phone, null, false, component);
  }

  public static DocHotPhoneBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere, for example by setContentView, instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocHotPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The result is then
    // cast back to this type.
    return (DocHotPhoneBinding)bind(component, view, AppResources.layout.activity_doc_hot_phone);
  }
}
