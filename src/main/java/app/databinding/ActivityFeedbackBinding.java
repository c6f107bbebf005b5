/*
 * Exposes the views of the activity_feedback layout as typed fields. It builds them either by
 * inflating that layout or by binding a root view that was already inflated. Each factory that
 * takes no component fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding's inflateInternal or bind for the layout id and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackContent;
    @NonNull
    public final TextView feedbackContentCount;
    @NonNull
    public final EditText feedbackPhone;
    @NonNull
    public final LayoutBarBinding topBarInclude;

    /**
     * Stores the views the concrete subclass has already looked up. The local field count goes to
     * ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText feedbackContent, TextView feedbackContentCount, EditText feedbackPhone, LayoutBarBinding topBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackContent = feedbackContent;
        this.feedbackContentCount = feedbackContentCount;
        this.feedbackPhone = feedbackPhone;
        this.topBarInclude = topBarInclude;
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller has to add the
        // returned root view to a hierarchy itself.
        return (ActivityFeedbackBinding)inflateInternal(inflater, AppResources.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_feedback layout, because the cast assumes bind
        // yields a binding made for that layout id.
        return (ActivityFeedbackBinding)bind(component, view, AppResources.layout.activity_feedback);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFeedbackBinding)inflateInternal(inflater, AppResources.layout.activity_feedback, root, attachToRoot, component);
    }
}
