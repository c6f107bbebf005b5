/*
 * Declares the typed parts of the activity_player_details layout: a frame container, a VideoView,
 * a SlidingTabLayout, a ConstraintLayout around the player, a ViewPager, and the binding of an
 * included top bar. The static inflate and bind overloads all end in library calls that carry this
 * layout id, and they cast the result to this type. Overloads without a component argument supply
 * the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

import com.flyco.tablayout.SlidingTabLayout;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds the views of the player details layout.
 */
public abstract class PlayerDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final VideoView player;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final ConstraintLayout viewPlayer;
    /**
     * Holds the included layout's binding rather than a view; the bar's own views are reached
     * through that binding.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each part passed in by a subclass; the top bar binding arrives already built.
     */
    public PlayerDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flContent, VideoView player,
            SlidingTabLayout tab, ConstraintLayout viewPlayer, LayoutBarBinding viewTopBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.player = player;
        this.tab = tab;
        this.viewPlayer = viewPlayer;
        this.viewTopBar = viewTopBar;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved.
     */
    @NonNull
    public static PlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PlayerDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_player_details, null, false, component)
        ;
    }

    /**
     * Passing a parent applies the root's layout params; if attachToRoot is true, the tree is also
     * added to that parent.
     */
    @NonNull
    public static PlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PlayerDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_player_details, root, attachToRoot, component)
        ;
    }

    /**
     * Wraps an already inflated activity_player_details view instead of inflating a new one.
     */
    public static PlayerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlayerDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_player_details);
    }
}
