/*
 * Holds the included top bar binding of the activity_my_score layout and provides static helpers
 * to inflate or bind that layout. All helpers end in inflateInternal or ViewDataBinding.bind with
 * that id, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public abstract class MyScoreBinding extends ViewDataBinding {

    // Internal Field Variables
    @NonNull
    public final LayoutBarBinding topBarInclude;


    /**
     * topBarInclude is the nested binding for the included bar, reached through this field rather
     * than as a plain view.
     */
    public MyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBarBinding topBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarInclude = topBarInclude;
    }




    @Deprecated
    @NonNull
    public static MyScoreBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  Object component) {
        // Inflates with no parent and does not attach the result.
        return (MyScoreBinding)inflateInternal(inflater,
            R.layout.activity_my_score, null, false, component);
    }

    public static MyScoreBinding bind(@NonNull  View view) {
        // Defaults the component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyScoreBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // Binds a view already inflated from activity_my_score.
        return (MyScoreBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_score);
    }

    @NonNull
    public static MyScoreBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyScoreBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot) {
        // root only lends layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyScoreBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        return (MyScoreBinding)inflateInternal(inflater,
            R.layout.activity_my_score, root, attachToRoot, component);
    }
}
