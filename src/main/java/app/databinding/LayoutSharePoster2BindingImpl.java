/*
 * Concrete binding for layout_share_poster2, with no includes and no variables. mapBindings fills
 * 25 slots: slot 0 is the root LinearLayout, kept in mboundView0, and slots 1 to 24 are the views
 * listed in sViewsWithIds. The constructor casts each slot and passes it to the parent in the
 * parent's parameter order. A single dirty bit records pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view, since there are no
 * binding expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class LayoutSharePoster2BindingImpl extends LayoutSharePoster2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings has no nested layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor indexes the slots by these numbers, so changing an entry here requires
        // changing the matching cast as well.
        sViewsWithIds.put(AppResources.id.rl_title, 1);
        sViewsWithIds.put(AppResources.id.rl_title_back, 2);
        sViewsWithIds.put(AppResources.id.iv_back, 3);
        sViewsWithIds.put(AppResources.id.rl_logo, 4);
        sViewsWithIds.put(AppResources.id.rl_title_right, 5);
        sViewsWithIds.put(AppResources.id.iv_ep, 6);
        sViewsWithIds.put(AppResources.id.img_right, 7);
        sViewsWithIds.put(AppResources.id.view_bottom_line, 8);
        sViewsWithIds.put(AppResources.id.main, 9);
        sViewsWithIds.put(AppResources.id.ll_container, 10);
        sViewsWithIds.put(AppResources.id.ll_poster_container, 11);
        sViewsWithIds.put(AppResources.id.iv_logo, 12);
        sViewsWithIds.put(AppResources.id.iv_download, 13);
        sViewsWithIds.put(AppResources.id.tx_download_tip, 14);
        sViewsWithIds.put(AppResources.id.pic, 15);
        sViewsWithIds.put(AppResources.id.tvTitle, 16);
        sViewsWithIds.put(AppResources.id.iv_qrcode_logo, 17);
        sViewsWithIds.put(AppResources.id.tvTime, 18);
        sViewsWithIds.put(AppResources.id.code_tip, 19);
        sViewsWithIds.put(AppResources.id.ll_save_album, 20);
        sViewsWithIds.put(AppResources.id.ll_share_system, 21);
        sViewsWithIds.put(AppResources.id.ll_weChat, 22);
        sViewsWithIds.put(AppResources.id.ll_moments, 23);
        sViewsWithIds.put(AppResources.id.ll_moments_txt, 24);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutSharePoster2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root plus the 24 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LayoutSharePoster2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is observed. Arguments are chosen by slot, for
        // example bindings[19] is code_tip, passed first as codeTip, and bindings[9] is main.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first bind, after which the dirty bit returns to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit stands for a full refresh, because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no expressions are applied to the views.
            mDirtyFlags = 0;
        }
    }
}
