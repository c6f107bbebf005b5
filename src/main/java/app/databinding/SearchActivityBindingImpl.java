/*
 * Resolves the search screen's fifteen tagged views and its root into a sixteen-slot array and
 * hands them all to the parent constructor, which stores every field, the root included. The
 * layout has no variables, so the only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public class SearchActivityBindingImpl extends SearchActivityBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow the order of the views in the layout. With root slot 0 they give
        // the size of 16 passed to mapBindings.
        sViewsWithIds.put(R.id.search_top_bar, 1);
        sViewsWithIds.put(R.id.rl_title_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_search_btn, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.search_key_word_edit_text, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.iv_voice, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.search_history_tip, 10);
        sViewsWithIds.put(R.id.search_history_list, 11);
        sViewsWithIds.put(R.id.clear_all_history, 12);
        sViewsWithIds.put(R.id.hot_search_img, 13);
        sViewsWithIds.put(R.id.hot_search_text, 14);
        sViewsWithIds.put(R.id.hot_search_list, 15);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so every slot is a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameter list, not the slots. For example, slot 12
        // (clear_all_history) goes first and slot 0 goes last, where the parent stores it as
        // rootLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (AppCompatEditText) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout was already assigned by the parent constructor from slot 0, so this line
        // comes after the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so any earlier bits are dropped and only bit 0 stays.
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
        // No local fields are observed, so no change is handled.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is to clear the flags.
            mDirtyFlags = 0;
        }
    }
}
