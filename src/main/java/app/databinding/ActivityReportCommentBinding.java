/*
 * Exposes the views of activity_report_comment: a RecyclerView, a TextView and the included top
 * bar binding held as viewTopBar. Factories inflate that layout or bind a root that already
 * exists. They fill in DataBindingUtil's default component when none is given and cast the result
 * of ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

public abstract class ActivityReportCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView topContent;
    /**
     * Holds a binding, not a view; the bar's own views are reached through its fields.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    /**
     * Stores the given values as they are; the subclass must pass the views found for this layout.
     */
    public ActivityReportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView topContent, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topContent = topContent;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    @Deprecated
    public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root.
        return (ActivityReportCommentBinding)inflateInternal(inflater, AppResources.layout.activity_report_comment, null, false, component);
    }

    public static ActivityReportCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_report_comment.
        return (ActivityReportCommentBinding)bind(component, view, AppResources.layout.activity_report_comment);
    }

    @NonNull
    public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReportCommentBinding)inflateInternal(inflater, AppResources.layout.activity_report_comment, root, attachToRoot, component);
    }
}
