/*
 * Holds the scroll container, RecyclerView, content and title TextViews and included top bar
 * binding of R.layout.activity_news_letter_float_details, plus static factories to inflate that
 * layout or bind a view already inflated from it. The short inflate and bind overloads add
 * DataBindingUtil's default component and call the deprecated overloads. Those go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * locates the views and passes them in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public abstract class NewsLetterDetailsBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LayoutBarBinding topBar;

    /**
     * Each view argument is stored in a final field of another name, for example tvContent into
     * contentText and viewTopBar into topBar, so callers use the field names.
     */
    public NewsLetterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView containerScroll, RecyclerView recyclerView, TextView tvContent,
            TextView tvTitle, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContainer = containerScroll;
        this.recyclerView = recyclerView;
        this.contentText = tvContent;
        this.titleText = tvTitle;
        this.topBar = viewTopBar;
    }

    @NonNull
    public static NewsLetterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsLetterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsLetterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only
        // when nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_letter_float_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NewsLetterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: root is null and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_letter_float_details, null, false, component);
    }

    public static NewsLetterDetailsBinding bind(@NonNull View view) {
        // Binds with the default component; view has to be the root of
        // R.layout.activity_news_letter_float_details for the cast in the overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsLetterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsLetterDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_news_letter_float_details);
    }
}
