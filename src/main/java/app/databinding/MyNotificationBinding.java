/*
 * Declares the notification screen's views, plus its included top bar binding, as public final
 * fields. Instances come either from inflating activity_my_notification or from binding a view
 * already built from it. Overloads without a component fetch the default one from DataBindingUtil,
 * so each path ends in inflateInternal or ViewDataBinding.bind with that layout ID, and subclasses
 * supply the actual views through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

public abstract class MyNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMessageDelete;
    @NonNull
    public final ConstraintLayout operationBar;
    @NonNull
    public final RecyclerView rvSiteMessageList;
    @NonNull
    public final SwipeRefreshLayout srLayout;
    @NonNull
    public final LayoutBarBinding topBar;
    @NonNull
    public final LinearLayout allMessageLayout;
    @NonNull
    public final TextView tvAllRead;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvAllUnread;
    @NonNull
    public final TextView tvManagement;
    @NonNull
    public final TextView tvType;

    /**
     * Each argument fills the field in the same position, including where names differ:
     * topBarInclude goes to topBar and tvAllMessage to allMessageLayout. The local field count
     * goes unchanged to ViewDataBinding.
     */
    public MyNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMessageDelete, ConstraintLayout operationBar, RecyclerView rvSiteMessageList
            , SwipeRefreshLayout srLayout, LayoutBarBinding topBarInclude, LinearLayout tvAllMessage
            , TextView tvAllRead, TextView tvAllSelect, TextView tvAllUnread, TextView tvManagement
            , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageDelete = ivMessageDelete;
        this.operationBar = operationBar;
        this.rvSiteMessageList = rvSiteMessageList;
        this.srLayout = srLayout;
        this.topBar = topBarInclude;
        this.allMessageLayout = tvAllMessage;
        this.tvAllRead = tvAllRead;
        this.tvAllSelect = tvAllSelect;
        this.tvAllUnread = tvAllUnread;
        this.tvManagement = tvManagement;
        this.tvType = tvType;
    }

    @NonNull
    public static MyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the overload that inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout root gets no container layout params and is returned
        // detached.
        return inflateInternal(inflater, AppResources.layout.activity_my_notification, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static MyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is also added to root.
        return inflateInternal(inflater, AppResources.layout.activity_my_notification, root, attachToRoot
                , component);
    }

    public static MyNotificationBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_my_notification; that layout ID
        // lets the library create the matching binding.
        return (MyNotificationBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_my_notification);
    }
}
