/*
 * Holds the back icon, right container, title container, back container and title TextView of
 * R.layout.layout_video_bar, with static factories that inflate that layout or bind a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id. TitleBarBinding is the concrete subclass that finds these views and passes
 * them through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;

public abstract class VideoBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RelativeLayout rightContainer;
    @NonNull
    public final RelativeLayout titleContainer;
    @NonNull
    public final RelativeLayout titleBarBack;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in the order ivBack, rlRight, rlTitle, rlTitleBack, title, and each is kept
     * in a final field of a different name; TitleBarBinding relies on this order when it passes
     * its slots.
     */
    public VideoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RelativeLayout rlRight, RelativeLayout rlTitle, RelativeLayout rlTitleBack,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivBack;
        this.rightContainer = rlRight;
        this.titleContainer = rlTitle;
        this.titleBarBack = rlTitleBack;
        this.titleText = title;
    }

    @NonNull
    public static VideoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated bar is added to root; root may be null only if
        // nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_bar, null, false, component);
    }

    public static VideoBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.layout_video_bar, since
        // ViewDataBinding.bind chooses the binding class by that layout id.
        return (VideoBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_video_bar);
    }
}
