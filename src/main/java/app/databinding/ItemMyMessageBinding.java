/*
 * Gives typed access to the views of the item_my_message layout, three image views, four text
 * views and the ConstraintLayout viewItem, and builds that binding by inflating the layout or by
 * binding an existing view. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_my_message layout id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class ItemMyMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBlurIcon;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final ConstraintLayout viewItem;

    /**
     * Stores each view in the order passed; a subclass supplies them already resolved from the
     * inflated layout, and localFieldCount goes straight to ViewDataBinding.
     */
    public ItemMyMessageBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBlurIcon, ImageView ivHead, ImageView ivIcon, TextView tvPreview, TextView tvTime, TextView tvTitle, TextView tvUsername, ConstraintLayout viewItem) {
        super(bindingComponent, root, localFieldCount);
        this.ivBlurIcon = ivBlurIcon;
        this.ivHead = ivHead;
        this.ivIcon = ivIcon;
        this.tvPreview = tvPreview;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
        this.viewItem = viewItem;
    }

    @Deprecated
    @NonNull
    public static ItemMyMessageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the returned root stays detached
        // until the caller adds it somewhere.
        return (ItemMyMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.item_my_message, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_my_message layout; the layout id passed on
     * selects which binding is built, and the result is cast to this type.
     */
    public static ItemMyMessageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyMessageBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemMyMessageBinding) ViewDataBinding.bind(component, view, AppResources.layout.item_my_message);
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup at once; false uses viewGroup only for layout
     * parameters, leaving the caller to add the view itself later.
     */
    @NonNull
    public static ItemMyMessageBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyMessageBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ItemMyMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.item_my_message, viewGroup, attachToParent, component);
    }
}
