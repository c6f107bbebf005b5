/*
 * Concrete binding for a layout whose root RelativeLayout includes layout_bar and holds a
 * RecyclerView and a FrameLayout; it passes those views up to ActivityNewsGalleryBinding.
 * mapBindings fills a four-slot array from sIncludes and sViewsWithIds, and the constructor hands
 * the slots to the parent and registers the included bar as a child binding. The long mDirtyFlags
 * records pending work: invalidateAll and top bar changes set bits, hasPendingBindings reads them,
 * and executeBindings clears them. With no variables of its own, execution only forwards to the
 * bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public class FrameListBinding extends ActivityNewsGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view, which holds the layout_bar include whose binding goes into slot
        // 1; slots 2 and 3 come from the id table below, so the array size 4 must cover all of
        // them.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
    }

    /**
     * Set to -1 (every bit) at construction; invalidateAll sets bit 1 and a top bar change sets
     * bit 0, and any nonzero value counts as pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    public FrameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves localFieldId 0 for the included top bar, the only id
        // onFieldChange handles; slot 3 becomes the FrameLayout and slot 2 the RecyclerView.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (LayoutBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free for
        // other use.
        this.rootLayout.setTag(null);
        // Ties the included bar binding to this one as its container before the first
        // invalidateAll.
        this.setContainedBinding(this.viewTopBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The bar is invalidated as well, because executeBindings here only runs the bar's
        // bindings and would leave it stale otherwise.
        this.viewTopBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even when this binding is clean, pending work in the included bar still counts.
        return (this.viewTopBar.hasPendingBindings());
    }

    private boolean onTopBarChanged(LayoutBarBinding ViewTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags of 2 after invalidateAll become 2 | 1 = 3 when the bar reports
                // field 0.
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
        this.viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the bar runs, so a change that arrives
            // meanwhile sets fresh bits instead of being lost.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.viewTopBar);
    }
}
