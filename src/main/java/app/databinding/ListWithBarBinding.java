/*
 * Concrete binding for a layout whose root ConstraintLayout includes layout_bar and holds a
 * RecyclerView; it passes the list and the bar binding up to ActivityChooseCateBinding.
 * mapBindings fills a three-slot array from sIncludes and sViewsWithIds, and the constructor keeps
 * the root, clears its tag and registers the bar as a child binding. Pending work lives in the
 * long mDirtyFlags, set by invalidateAll and by top bar changes, cleared by executeBindings. Its
 * execution only forwards to the bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public class ListWithBarBinding extends ActivityChooseCateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the ConstraintLayout root containing the layout_bar include, bound into slot
        // 1; slot 2 is the RecyclerView from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Starts at -1 with every bit set; bit 1 marks a full invalidate and bit 0 a top bar change.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout container;

    public ListWithBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListWithBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the included bar localFieldId 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (LayoutBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Registers topBarInclude as a contained binding, so it is linked to this binding before
        // invalidateAll runs.
        this.setContainedBinding(this.topBarInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the bar gives executeBindingsOn pending work to run; without it the bar
        // would keep its previous state.
        this.topBarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A clean parent still reports pending when the included bar has unexecuted bindings.
        return (this.topBarInclude.hasPendingBindings());
    }

    private boolean onTopBarChanged(LayoutBarBinding TopBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 marks bit 0; for example flags 2 become 3, and any other fieldId
                // leaves the flags as they are and returns false.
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
        // The lifecycle owner is forwarded by hand, since the bar is a separate binding object.
        this.topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting before running the bar means bits set by a concurrent change stay set for
            // the next pass.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.topBarInclude);
    }
}
