/*
 * Gives typed access to the fragment_video_tream layout: a RecyclerView and the binding of an
 * included top bar. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is supplied, DataBindingUtil.getDefaultComponent() is used. The constructor only stores what the
 * concrete binding passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

public abstract class VideoStreamBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static VideoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (VideoStreamBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_tream, null, false, component);
    }

    public static VideoStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (VideoStreamBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_video_tream);
    }

    @NonNull
    public final RecyclerView recyclerVideo;
    /**
     * Binding of the included bar, not a View; its views are reached through it.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    public VideoStreamBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerVideo, LayoutBarBinding viewTopBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerVideo = recyclerVideo;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    public static VideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here; attachToRoot decides whether the view joins root.
        return (VideoStreamBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_tream,
                root, attachToRoot, component);
    }
}
