/*
 * Gives typed access to the views of the activity_member_message layout: rows for header,
 * username, phone, sex and cate, each made of a container, a label, an icon and a data view, then
 * an agreement area with a checkbox, several text views and a save button, plus an included top
 * bar held as its own LayoutBarBinding. The factories inflate the layout or bind an existing view,
 * all through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_member_message layout id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class MemberMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement1;

    @NonNull
    public final LinearLayout agreementContainer;

    @NonNull
    public final TextView agreementServiceRule;

    @NonNull
    public final TextView and;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivCate;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Unlike the other rows, the header row's data view is an ImageView rather than a TextView, so
     * it shows an image instead of text.
     */
    @NonNull
    public final ImageView ivHeaderData;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivUsername;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView saveBtn;

    /**
     * Binding of the included layout_bar rather than a plain view; MemberMessageBindingImpl makes
     * this binding its container and forwards the lifecycle owner to it, so code reaches the bar's
     * views only through this field.
     */
    @NonNull
    public final LayoutBarBinding topBar;

    @NonNull
    public final TextView tvCate;

    @NonNull
    public final RelativeLayout tvCateContainer;

    @NonNull
    public final TextView tvCateData;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final RelativeLayout tvHeaderContainer;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final RelativeLayout tvPhoneContainer;

    @NonNull
    public final TextView tvPhoneData;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final RelativeLayout tvSexContainer;

    @NonNull
    public final TextView tvSexData;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final RelativeLayout tvUsernameContainer;

    @NonNull
    public final TextView tvUsernameData;

    /**
     * Parameters follow the field names in alphabetical order, not the slot order of the layout,
     * so MemberMessageBindingImpl must hand each bindings[] entry to the matching parameter; for
     * example agreement1 is bindings[24] while topBar is bindings[1].
     */
    public MemberMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView agreement1, LinearLayout agreementContainer, TextView agreementServiceRule, TextView and, CheckBox checkbox, ImageView ivCate, ImageView ivHeader, ImageView ivHeaderData, ImageView ivPhone, ImageView ivSex, ImageView ivUsername, TextView privacyPolicy, TextView saveBtn, LayoutBarBinding topBar, TextView tvCate, RelativeLayout tvCateContainer, TextView tvCateData, TextView tvHeader, RelativeLayout tvHeaderContainer, TextView tvPhone, RelativeLayout tvPhoneContainer, TextView tvPhoneData, TextView tvSex, RelativeLayout tvSexContainer, TextView tvSexData, TextView tvUsername, RelativeLayout tvUsernameContainer, TextView tvUsernameData) {
        super(bindingComponent, root, localFieldCount);
        this.agreement1 = agreement1;
        this.agreementContainer = agreementContainer;
        this.agreementServiceRule = agreementServiceRule;
        this.and = and;
        this.checkbox = checkbox;
        this.ivCate = ivCate;
        this.ivHeader = ivHeader;
        this.ivHeaderData = ivHeaderData;
        this.ivPhone = ivPhone;
        this.ivSex = ivSex;
        this.ivUsername = ivUsername;
        this.privacyPolicy = privacyPolicy;
        this.saveBtn = saveBtn;
        this.topBar = topBar;
        this.tvCate = tvCate;
        this.tvCateContainer = tvCateContainer;
        this.tvCateData = tvCateData;
        this.tvHeader = tvHeader;
        this.tvHeaderContainer = tvHeaderContainer;
        this.tvPhone = tvPhone;
        this.tvPhoneContainer = tvPhoneContainer;
        this.tvPhoneData = tvPhoneData;
        this.tvSex = tvSex;
        this.tvSexContainer = tvSexContainer;
        this.tvSexData = tvSexData;
        this.tvUsername = tvUsername;
        this.tvUsernameContainer = tvUsernameContainer;
        this.tvUsernameData = tvUsernameData;
    }

    @Deprecated
    @NonNull
    public static MemberMessageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root comes back detached; the
        // cast requires the binding built for this layout id to be a MemberMessageBinding.
        return (MemberMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_member_message, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_member_message, since the layout id passed
     * on decides which binding is built, the included top bar with it.
     */
    public static MemberMessageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberMessageBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (MemberMessageBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_member_message);
    }

    @NonNull
    public static MemberMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses viewGroup only for layout
     * parameters.
     */
    @NonNull
    public static MemberMessageBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberMessageBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (MemberMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_member_message, viewGroup, attachToParent, component);
    }
}
