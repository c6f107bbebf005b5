/*
 * Holds the single RecyclerView of R.layout.fragment_message and offers static factories that
 * inflate that layout or bind a view already inflated from it. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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

import cn.com.cynerex.R;

public abstract class MessageFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recycleView must be the list already found in the inflated tree by a concrete subclass; the
     * field keeps it for callers.
     */
    public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycleView;
    }

    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload that passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot false, so the returned binding's root is not added to any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    public static MessageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from R.layout.fragment_message, because that
        // layout id decides which binding class ViewDataBinding.bind returns.
        return (MessageFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message);
    }
}
