/*
 * Holds the eight child views of comment_news_layout as final fields and offers static factories
 * that create the binding. The inflate overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent and pass it to the deprecated overloads, which call
 * inflateInternal with the layout id. bind works the same way through ViewDataBinding.bind and
 * casts the result. CommentNewsBindingImpl supplies the views by passing mapped slots to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

/**
 * Base binding for comment_news_layout, the comment bar under a news item. It holds eight child
 * views and no included layouts. Each field is set once in the constructor.
 */
public abstract class CommentNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final TextView llInputText;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvZan;

    /**
     * Each argument goes straight to the field in the same position, and llInputTxt lands in
     * llInputText. The subclass decides which mapped view fills each parameter, so the parameter
     * order is a contract with it.
     */
    public CommentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCollect, ImageView ivComment, ImageView ivShare, ImageView ivZan
            , LinearLayout llInput, TextView llInputTxt, TextView tvCount, TextView tvZan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivShare = ivShare;
        this.ivZan = ivZan;
        this.llInput = llInput;
        this.llInputText = llInputTxt;
        this.tvCount = tvCount;
        this.tvZan = tvZan;
    }

    @NonNull
    public static CommentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.comment_news_layout, null, false
                , component);
    }

    @NonNull
    @Deprecated
    public static CommentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.comment_news_layout, root, attachToRoot
                , component);
    }

    /**
     * The view must be the root of comment_news_layout, since the result is cast to this type.
     */
    public static CommentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class for the layout id and returns it, and this
        // method then casts it.
        return (CommentNewsBinding) ViewDataBinding.bind(component, view, AppResources.layout.comment_news_layout);
    }
}
