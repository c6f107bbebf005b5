/*
 * Holds the five views of comment_live_layout as public final fields and creates instances either
 * by inflating that layout or by binding a view already built from it. Overloads without a
 * component pass the default one from DataBindingUtil, so each path reaches inflateInternal or
 * ViewDataBinding.bind with the same layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class CommentLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final TextView tvZan;

    /**
     * Arguments fill the fields in the same order; the local field count goes to ViewDataBinding
     * unchanged.
     */
    public CommentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCollect, ImageView ivShare, ImageView ivZan, LinearLayout llInput
            , TextView tvZan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.ivZan = ivZan;
        this.llInput = llInput;
        this.tvZan = tvZan;
    }

    @NonNull
    public static CommentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate with the default component: no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root gets no container layout params and stays detached.
        return inflateInternal(inflater, AppResources.layout.comment_live_layout, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static CommentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new layout is added to root only when attachToRoot is true.
        return inflateInternal(inflater, AppResources.layout.comment_live_layout, root, attachToRoot
                , component);
    }

    public static CommentLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from comment_live_layout, whose ID is passed so
        // the library can build the matching binding.
        return (CommentLiveBinding) ViewDataBinding.bind(component, view, AppResources.layout.comment_live_layout);
    }
}
