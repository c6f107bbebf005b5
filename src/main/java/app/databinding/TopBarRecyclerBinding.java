/*
 * Binds a layout with an included top bar, a TextView and a RecyclerView, where the top bar has
 * its own LayoutBarBinding. That top bar is the only observed local field. Lifecycle owners,
 * invalidation and pending checks are passed on to it, and executeBindings runs its bindings. In
 * mDirtyFlags, bit 1 asks for a full rebind and bit 0 records a change reported by the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.R;

public class TopBarRecyclerBinding extends ActivityReportCommentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The root (entry 0) includes layout_bar at slot 1. topContent and recyclerView take slots
        // 2 and 3, so the array has 4 slots.
        sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topContent, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // bit 0: included top bar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public TopBarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved: the top bar at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (LayoutBarBinding) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Registers the bar as a child, so rebinds it requests are routed through this binding.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar shares this binding's lifecycle owner.
        this.viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) and invalidates the bar before the rebind is requested, so both
                // bindings are dirty when it runs.
                mDirtyFlags = 0x2L;
        }
        this.viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the bar alone is enough to report pending work here.
        if (this.viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the top bar registered in the constructor.
                return onChangeViewTopBar((LayoutBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the bar as a whole changed. It ORs in bit 0, so flags of 0x2 become
            // 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is left unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted, and nothing is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the included bar runs its own pending bindings.
        executeBindingsOn(this.viewTopBar);
    }
}
