/*
 * Gives typed access to the fragment_video_news layout: a SlidingTabLayout with a ViewPager, three
 * ImageViews, the tvAd TextView and two RelativeLayout containers. Every static inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * DataBindingUtil.getDefaultComponent() is the default when no component is given. The concrete
 * binding casts each mapped view and passes it to the constructor, which stores it as a final
 * field.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.cynerex.AppResources;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class VideoNewsBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static VideoNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return (VideoNewsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_news, null, false, component);
    }

    public static VideoNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_video_news rather than inflating one.
        return (VideoNewsBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_video_news);
    }

    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivDrag;
    @NonNull
    public final ImageView ivVideoIcon;
    /**
     * Tab strip from the com.flyco tablayout library.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final RelativeLayout tabView;
    @NonNull
    public final TextView tvAd;
    @NonNull
    public final RelativeLayout viewDrag;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three ImageView and two RelativeLayout parameters share types, so this order must match
     * the concrete binding's arguments. A mismatch would put views in the wrong fields without any
     * error.
     */
    public VideoNewsBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView ivCancel,
                               ImageView ivDrag,
                               ImageView ivVideoIcon,
                               SlidingTabLayout tabLayout,
                               RelativeLayout tabView,
                               TextView tvAd,
                               RelativeLayout viewDrag,
                               ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.ivCancel = ivCancel;
        this.ivDrag = ivDrag;
        this.ivVideoIcon = ivVideoIcon;
        this.tabLayout = tabLayout;
        this.tabView = tabView;
        this.tvAd = tvAd;
        this.viewDrag = viewDrag;
        this.viewPager = viewPager;
    }

    @NonNull
    public static VideoNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here; attachToRoot decides whether the view is added to
        // root.
        return (VideoNewsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_news,
                root, attachToRoot, component);
    }
}
