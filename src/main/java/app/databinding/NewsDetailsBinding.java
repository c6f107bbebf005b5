/*
 * Holds the views of activity_my_notification_details, including the included bar binding, as
 * final fields, and offers static factories that create the binding. The inflate overloads without
 * a component fetch DataBindingUtil.getDefaultComponent and pass it on to the deprecated
 * overloads, which call inflateInternal with the layout id. bind goes through ViewDataBinding.bind
 * with the same id and casts the result. NewsDetailsBindingImpl fills the fields by passing mapped
 * slots to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

/**
 * Base binding for activity_my_notification_details: the included top bar, the message title, a
 * web view with its progress bar, and the frame that holds full-screen video. Each field is set
 * once in the constructor.
 */
public abstract class NewsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fullScreenFrame;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final LayoutBarBinding topBar;
    @NonNull
    public final WebView webView;

    /**
     * Arguments are stored in declaration order under new names: flFullScreenPlay in
     * fullScreenFrame, tvTitle in title and wvContent in webView. _localFieldCount is the number
     * of observed slots; NewsDetailsBindingImpl passes 1, for topBar.
     */
    public NewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flFullScreenPlay, ProgressBar progressBar, TextView tvTitle
            , LayoutBarBinding topBar, WebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenFrame = flFullScreenPlay;
        this.progressBar = progressBar;
        this.title = tvTitle;
        this.topBar = topBar;
        this.webView = wvContent;
    }

    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.activity_my_notification_details, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.activity_my_notification_details, root, attachToRoot
                , component);
    }

    /**
     * The view must be the root of activity_my_notification_details, since the result is cast to this type.
     */
    public static NewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class for the layout id, and the cast then
        // narrows it.
        return (NewsDetailsBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_my_notification_details);
    }
}
