/*
 * Binds the views of an article detail screen into the view fields of its parent binding class.
 * There are no data variables and no expressions to evaluate. A static table gives each view id a
 * slot in the array that mapBindings fills from the inflated tree. Slot 0 is the root, and the
 * constructor casts each slot into the parent constructor's parameter order. mDirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.cynerex.R;

import com.ui.MyLinearLayout;

import uk.co.senab.photoview.PhotoView;

public class ArticleDetailBinding extends ActivityGalleryBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 25 with no gaps, so with the root at slot 0 the array needs 26
        // entries, the size passed to mapBindings below. Adding a view takes a new id, the next
        // slot, a larger size and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.rl_title_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rl_title_right, 6);
        sViewsWithIds.put(R.id.img_right, 7);
        sViewsWithIds.put(R.id.rl_tools, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.iv_download, 10);
        sViewsWithIds.put(R.id.tools, 11);
        sViewsWithIds.put(R.id.view_bottom_line, 12);
        sViewsWithIds.put(R.id.ll_input, 13);
        sViewsWithIds.put(R.id.tv_comment, 14);
        sViewsWithIds.put(R.id.iv_comment, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.iv_zan, 17);
        sViewsWithIds.put(R.id.tv_zan, 18);
        sViewsWithIds.put(R.id.iv_collect, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.ll, 21);
        sViewsWithIds.put(R.id.sv, 22);
        sViewsWithIds.put(R.id.tv_content, 23);
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.iv_photoView, 25);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array indexed by the slots above.
        // sIncludes is null because this layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order. For example, slot 2 (content) comes first as a
        // FrameLayout, while slot 1 (tv_text) comes near the end as a TextView. A slot whose view
        // has another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[19]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (PhotoView) bindings[25]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (MyLinearLayout) bindings[21]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (HorizontalScrollView) bindings[24]
            , (ScrollView) bindings[22]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (View) bindings[12]
            );
        // Slot 0 holds the root, which is kept in a field of this class. Its tag is cleared once
        // it has been resolved, and setRootTag then links the root view to this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Running this at the end of the constructor leaves the flags at 0x1 and schedules a first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. Bit 0 is the only flag this class sets.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are observed (the count passed up is 0), so every change is reported as
        // not handled.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind does nothing here beyond clearing the flags, because no view receives a
            // bound value.
            mDirtyFlags = 0;
        }
    }
}
