/*
 * Concrete binding for R.layout.activity_column_id's views. It fills ColumnActivityBinding's
 * fields with the RecyclerView, SwipeRefreshLayout, root RelativeLayout and included layout_bar
 * binding found by mapBindings in a four-slot array. The constructor clears the root's tag,
 * registers the bar as a child binding and invalidates everything. mDirtyFlags tracks pending
 * work: invalidateAll and top bar changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them and runs only the bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.R;

public class SwipeListBinding extends ColumnActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root that holds the layout_bar include, whose binding goes into slot 1;
        // slots 2 and 3 hold the SwipeRefreshLayout and RecyclerView from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }

    /**
     * Starts at -1 with all bits set; bit 1 is a full invalidate and bit 0 a top bar change.
     */
    public long mDirtyFlags;

    public SwipeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are mapped to the parent's parameter order: 3 to recyclerView, 2 to swipeRefresh,
        // 0 to container and 1 to topBar, with one local field reserved for the bar.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (RelativeLayout) bindings[0], (LayoutBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        // The root is reached through the parent's container field, so this must follow the super
        // call that assigns it.
        this.container.setTag(null);
        this.setContainedBinding(this.topBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The bar is invalidated too, because executeBindings here runs only the bar's bindings
        // and would otherwise skip it.
        this.topBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included bar still counts when this binding's flags are 0.
        return (this.topBar.hasPendingBindings());
    }

    private boolean onTopBarChanged(LayoutBarBinding ViewTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags 2 after invalidateAll become 3 when the bar reports fieldId 0;
                // other fieldIds change nothing.
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onTopBarChanged(((LayoutBarBinding) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before running the bar keeps bits that a concurrent change sets during
            // execution.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.topBar);
    }
}
