/*
 * Binds a layout made of a swipe-refresh container, a RecyclerView and an included top bar with
 * its own LayoutBarBinding. The top bar is the one observed local field. This binding passes
 * lifecycle owners, invalidation and pending checks on to it, and runs its bindings from
 * executeBindings. mDirtyFlags uses bit 1 for a full rebind and bit 0 for a change reported by the
 * top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.R;

public class SwipeRefreshListBinding extends FragmentServiceListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 is the slot count. Entry 0 (the root) includes layout_bar at slot 1, and the two
        // plain views take slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // bit 0: included top bar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout relativeLayout;

    public SwipeRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field: the included top bar at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (LayoutBarBinding) bindings[1]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // Makes the top bar a child of this binding, so a rebind it requests is run through this
        // binding.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same lifecycle owner as this binding.
        this.viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind flag. The child is invalidated first, so both
                // bindings are dirty before this binding requests its rebind.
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
        // Pending work in the top bar counts as pending here even when this binding's own flags
        // are 0.
        if (this.viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the top bar that the constructor registered.
                return onChangeViewTopBar((LayoutBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the bar as a whole. It ORs in bit 0, so flags of 0
            // become 0x1 and hasPendingBindings then returns true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the top bar's pending bindings are run, so a rebind
        // here also refreshes the included bar.
        executeBindingsOn(this.viewTopBar);
    }
}
