/*
 * Holds final references to the views of the news-line fragment layout, including a list, a
 * swipe-to-refresh container, a group of time text fields and a nested top-bar binding. It also
 * provides static factories that inflate the layout or bind to a tree that already exists. Each
 * plain factory supplies DataBindingUtil.getDefaultComponent() and forwards to its component form.
 * That form calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.layout.fragment_news_line and casts the result to this abstract type. Callers read
 * the fields directly, because no data variables are declared here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

public abstract class FragmentNewsLineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivTimeTop;

    /**
     * The list view of the layout. It has no adapter until a caller sets one.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh container. Refresh listeners and the refreshing state are left to the caller.
     */
    @NonNull
    public final SwipeRefreshLayout srLayout;

    @NonNull
    public final RelativeLayout suspensionBar;

    @NonNull
    public final TextView tvTimeDay;

    @NonNull
    public final TextView tvTimeDayTip;

    @NonNull
    public final TextView tvTimeMonth;

    @NonNull
    public final TextView tvTimeMonthTip;

    @NonNull
    public final TextView tvTimeYear;

    @NonNull
    public final TextView tvWeek;

    /**
     * This is the binding of an included layout, not a plain view. Its inner views are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    public FragmentNewsLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, ImageView ivTimeTop, RecyclerView recyclerView, SwipeRefreshLayout srLayout, RelativeLayout suspensionBar, TextView tvTimeDay, TextView tvTimeDayTip, TextView tvTimeMonth, TextView tvTimeMonthTip, TextView tvTimeYear, TextView tvWeek, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivTimeTop = ivTimeTop;
        this.recyclerView = recyclerView;
        this.srLayout = srLayout;
        this.suspensionBar = suspensionBar;
        this.tvTimeDay = tvTimeDay;
        this.tvTimeDayTip = tvTimeDayTip;
        this.tvTimeMonth = tvTimeMonth;
        this.tvTimeMonthTip = tvTimeMonthTip;
        this.tvTimeYear = tvTimeYear;
        this.tvWeek = tvWeek;
        this.viewTopBar = viewTopBar;
    }

    @Deprecated
    @NonNull
    public static FragmentNewsLineBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must
        // attach itself.
        return (FragmentNewsLineBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_news_line, null, false, component);
    }

    @NonNull
    public static FragmentNewsLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * In a fragment, this is usually called with the container and false, so the tree gets the
     * parent's layout parameters while the fragment manager does the attaching.
     */
    @NonNull
    public static FragmentNewsLineBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsLineBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewsLineBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_news_line, viewGroup, attachToRoot, component);
    }

    /**
     * Wraps views that already exist, for example a root inflated earlier, without inflating
     * anything new.
     */
    public static FragmentNewsLineBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsLineBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build over the view. The cast
        // assumes that class is this type or one of its subclasses.
        return (FragmentNewsLineBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_news_line);
    }
}
