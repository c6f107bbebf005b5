/*
 * Declares the four views of the guide welcome layout as final fields and gives factory methods
 * that inflate or bind that layout. The class is abstract: inflateInternal and bind in
 * ViewDataBinding pick the concrete subclass for the layout id, and that subclass fills these
 * fields through the constructor. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynerex.R;

public abstract class GuideWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnGuide;
    @NonNull
    public final TextView hotNewsTittle;
    @NonNull
    public final ImageView hotNewsTittleImageIndex;
    @NonNull
    public final ViewPager newsImageSwitcher;

    /**
     * A subclass must pass the views in this parameter order. Each view is stored as given and
     * never reassigned.
     */
    public GuideWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnGuide
        , TextView hotNewsTittle
        , ImageView hotNewsTittleImageIndex
        , ViewPager newsImageSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGuide = btnGuide;
        this.hotNewsTittle = hotNewsTittle;
        this.hotNewsTittleImageIndex = hotNewsTittleImageIndex;
        this.newsImageSwitcher = newsImageSwitcher;
    }

    @Deprecated
    @NonNull
    public static GuideWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned tree is not added to any
        // view group.
        return ViewDataBinding.<GuideWelcomeBinding>inflateInternal(inflater, R.layout.activity_guide_welcome, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GuideWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies layout params.
        return ViewDataBinding.<GuideWelcomeBinding>inflateInternal(inflater, R.layout.activity_guide_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static GuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that is already inflated from the guide welcome layout instead of
     * inflating a new one.
     */
    public static GuideWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which concrete class to build for view.
        return ViewDataBinding.<GuideWelcomeBinding>bind(component, view, R.layout.activity_guide_welcome);
    }
}
