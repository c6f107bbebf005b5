/*
 * Exposes the views of fragment_read_paper_home: a SlidingTabLayout, a RelativeLayout held as
 * tabView and a ViewPager. Factories inflate the layout or bind a root that already exists. They
 * forward DataBindingUtil's default component when none is given, then cast the result of
 * ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynerex.AppResources;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentReadPaperHomeBinding extends ViewDataBinding {
    /**
     * Typed as the third-party tab strip class, so its own methods are callable without a cast.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * The concrete binding fills this from slot 0, so it is the layout's root view rather than a
     * child.
     */
    @NonNull
    public final RelativeLayout tabView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the three views as given; the local field count is passed on to ViewDataBinding.
     */
    public FragmentReadPaperHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, RelativeLayout tabView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tabView = tabView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Deprecated
    public static FragmentReadPaperHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching; the caller places the root.
        return (FragmentReadPaperHomeBinding)inflateInternal(inflater, AppResources.layout.fragment_read_paper_home, null, false, component);
    }

    public static FragmentReadPaperHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReadPaperHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is a root of fragment_read_paper_home.
        return (FragmentReadPaperHomeBinding)bind(component, view, AppResources.layout.fragment_read_paper_home);
    }

    @NonNull
    public static FragmentReadPaperHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadPaperHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReadPaperHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReadPaperHomeBinding)inflateInternal(inflater, AppResources.layout.fragment_read_paper_home, root, attachToRoot, component);
    }
}
