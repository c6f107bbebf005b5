/*
 * Concrete binding for fragment_read_paper_home with no included layouts and no observed fields.
 * It looks up the tab layout and pager by id and uses the root RelativeLayout as tabView. It keeps
 * a single dirty bit that invalidateAll sets and executeBindings clears, without setting any view
 * properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynerex.AppResources;

import com.flyco.tablayout.SlidingTabLayout;

public class FragmentReadPaperHomeBindingImpl extends FragmentReadPaperHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to binding indexes.
    static {
        sViewsWithIds.put(AppResources.id.tab_layout, 1);
        sViewsWithIds.put(AppResources.id.view_pager, 2);
    }

    public FragmentReadPaperHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the tab layout and 2 the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentReadPaperHomeBindingImpl.sIncludes, FragmentReadPaperHomeBindingImpl.sViewsWithIds));
    }

    public FragmentReadPaperHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, and the root from slot 0 is
        // passed as tabView.
        super(bindingComponent, root, 0, (SlidingTabLayout)bindings[1], (RelativeLayout)bindings[0], (ViewPager)bindings[2]);
        this.tabView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // There are no child bindings to ask, so clear flags mean nothing is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is ever used here.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
