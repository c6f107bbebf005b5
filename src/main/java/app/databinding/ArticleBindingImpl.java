/*
 * Binds the views of a RelativeLayout-rooted layout with seven id-tagged views to the fields of
 * NewsListBinding, with no variables or expressions to evaluate. The first constructor walks the
 * view tree once, using the static id table. The second casts each slot into its field, tags the
 * root and calls invalidateAll. The dirty-flag long is the only mutable state: invalidateAll sets
 * it and executeBindings clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.ExtendedWebView;

public class ArticleBindingImpl extends NewsListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. Slot 0 holds the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scrollView, 1);
        sViewsWithIds.put(AppResources.id.view_column, 2);
        sViewsWithIds.put(AppResources.id.tv_level, 3);
        sViewsWithIds.put(AppResources.id.iv_bg, 4);
        sViewsWithIds.put(AppResources.id.sr_layout, 5);
        sViewsWithIds.put(AppResources.id.recycle_view, 6);
        sViewsWithIds.put(AppResources.id.web_view, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven ids above. sIncludes is null
        // because this layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has nothing to observe. Each cast must match its slot
        // in sViewsWithIds; for example, slot 4 is iv_bg and goes to the ImageView parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (HorizontalScrollView) bindings[1]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ExtendedWebView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated from data, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
