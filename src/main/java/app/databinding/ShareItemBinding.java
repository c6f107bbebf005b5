/*
 * Holds typed references to the views of the layout_share_item layout: a back button, share-target
 * rows and the text views paired with some of them. Static inflate and bind helpers all resolve to
 * that layout id and supply DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public abstract class ShareItemBinding extends ViewDataBinding {

    // Field Variables
    @NonNull
    public final RelativeLayout btnBack;
    /**
     * The Txt fields are TextView captions separate from the LinearLayout row of the same base
     * name.
     */
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final TextView llEmailTxt;
    @NonNull
    public final LinearLayout llFacebook;
    @NonNull
    public final LinearLayout llMoments;
    @NonNull
    public final TextView llMomentsTxt;
    @NonNull
    public final LinearLayout llPoster;
    @NonNull
    public final LinearLayout llSystem;
    @NonNull
    public final TextView llSystemTxt;
    @NonNull
    public final LinearLayout llWeChat;
    @NonNull
    public final LinearLayout llWhatsApp;


    /**
     * Parameter order is fixed and alphabetical by field name; a subclass must pass views in this
     * order, not in its id-slot order.
     */
    public ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnBack, LinearLayout llEmail, TextView llEmailTxt, LinearLayout llFacebook,
        LinearLayout llMoments, TextView llMomentsTxt, LinearLayout llPoster, LinearLayout llSystem,
        TextView llSystemTxt, LinearLayout llWeChat, LinearLayout llWhatsApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.llEmail = llEmail;
        this.llEmailTxt = llEmailTxt;
        this.llFacebook = llFacebook;
        this.llMoments = llMoments;
        this.llMomentsTxt = llMomentsTxt;
        this.llPoster = llPoster;
        this.llSystem = llSystem;
        this.llSystemTxt = llSystemTxt;
        this.llWeChat = llWeChat;
        this.llWhatsApp = llWhatsApp;
    }




    @Deprecated
    @NonNull
    public static ShareItemBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  Object component) {
        // Inflates with no parent and leaves the view detached.
        return (ShareItemBinding)inflateInternal(inflater,
            R.layout.layout_share_item, null, false, component);
    }

    public static ShareItemBinding bind(@NonNull  View view) {
        // Defaults the component before delegating to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareItemBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from layout_share_item.
        return (ShareItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_share_item);
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull  LayoutInflater inflater) {
        // Delegates to detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareItemBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // The other inflate overloads that take a root delegate here with the same layout id.
        return (ShareItemBinding)inflateInternal(inflater,
            R.layout.layout_share_item, root, attachToRoot, component);
    }
}
