/*
 * Exposes the 25 views of the activity_gallery layout as typed final fields. These are image and
 * text views, several layouts, a PhotoView and two scroll containers. They are built by inflating
 * the layout or by binding a root view that already exists. Factories without a component forward
 * DataBindingUtil's default component to a deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind for that layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

import com.ui.MyLinearLayout;

import uk.co.senab.photoview.PhotoView;

/**
 * Holds no included bindings; every field is a plain view, set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivDownload;
    /**
     * Typed as the PhotoView library class rather than ImageView, so callers can use that class's
     * own methods without a cast.
     */
    @NonNull
    public final PhotoView ivPhotoView;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivZan;
    /**
     * Typed as the app's MyLinearLayout class, so its members are reachable without a cast.
     */
    @NonNull
    public final MyLinearLayout ll;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final RelativeLayout rlTitleBack;
    @NonNull
    public final RelativeLayout rlTitleRight;
    @NonNull
    public final RelativeLayout rlTools;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * A horizontal scroller, separate from the vertical ScrollView held in sv.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final RelativeLayout tools;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvZan;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBottomLine;

    /**
     * Takes the views in the same alphabetical order as the fields. A subclass that passes two
     * arguments of the same type in swapped order would still compile but would store the wrong
     * views.
     */
    public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, ImageView imgRight, ImageView ivBack, ImageView ivCollect, ImageView ivComment, ImageView ivDownload, PhotoView ivPhotoView, ImageView ivShare, ImageView ivZan, MyLinearLayout ll, LinearLayout llInput, RelativeLayout rlTitleBack, RelativeLayout rlTitleRight, RelativeLayout rlTools, RelativeLayout rlTop, HorizontalScrollView scrollView, ScrollView sv, RelativeLayout tools, TextView tvComment, TextView tvContent, TextView tvCount, TextView tvNum, TextView tvText, TextView tvZan, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imgRight = imgRight;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivDownload = ivDownload;
        this.ivPhotoView = ivPhotoView;
        this.ivShare = ivShare;
        this.ivZan = ivZan;
        this.ll = ll;
        this.llInput = llInput;
        this.rlTitleBack = rlTitleBack;
        this.rlTitleRight = rlTitleRight;
        this.rlTools = rlTools;
        this.rlTop = rlTop;
        this.scrollView = scrollView;
        this.sv = sv;
        this.tools = tools;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvNum = tvNum;
        this.tvText = tvText;
        this.tvZan = tvZan;
        this.viewBottomLine = viewBottomLine;
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
        // params and is not added to any hierarchy.
        return (ActivityGalleryBinding)inflateInternal(inflater, AppResources.layout.activity_gallery, null, false, component);
    }

    public static ActivityGalleryBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be a root inflated from activity_gallery, because whatever bind returns
        // for that id is cast to this type.
        return (ActivityGalleryBinding)bind(component, view, AppResources.layout.activity_gallery);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_gallery into root when attachToRoot is true; otherwise root only
        // supplies layout params.
        return (ActivityGalleryBinding)inflateInternal(inflater, AppResources.layout.activity_gallery, root, attachToRoot, component);
    }
}
