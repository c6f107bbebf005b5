/*
 * Concrete binding for the search result layout, with no bound expressions. mapBindings fills an
 * eleven-slot array, with slot 0 for the root and slots 1 to 10 from the id table. The array
 * constructor then passes these slots to the superclass in its parameter order. One dirty flag
 * runs the rebind cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

public class SearchResultBindingImpl extends SearchResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created empty and filled by the static block below; static initializers run before any
     * constructor, so the table is complete when mapBindings reads it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll before any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The size 11 is the ten ids in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(AppResources.id.search_top_bar, 1);
        sViewsWithIds.put(AppResources.id.rl_title_back, 2);
        sViewsWithIds.put(AppResources.id.iv_back, 3);
        sViewsWithIds.put(AppResources.id.rl_search_btn, 4);
        sViewsWithIds.put(AppResources.id.iv_search, 5);
        sViewsWithIds.put(AppResources.id.search_key_word_edit_text, 6);
        sViewsWithIds.put(AppResources.id.search, 7);
        sViewsWithIds.put(AppResources.id.tv_search_select, 8);
        sViewsWithIds.put(AppResources.id.sr_layout, 9);
        sViewsWithIds.put(AppResources.id.search_result_list, 10);
    }
    public SearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slots are taken by id, not in sequence: ivBack comes from slot 3 (iv_back), and
        // contentLayout from slot 0, the root.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[7]
                , (AppCompatEditText) bindings[6]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (SwipeRefreshLayout) bindings[9]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
        );

        // contentLayout is the root, so its tag is cleared once the views are mapped; setRootTag
        // then ties this binding to root.
        this.contentLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change is ever reported as needing a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    /**
     * Nothing is bound to views; a pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


}
