/*
 * Connects an inflated list screen to its typed views: mapBindings walks the root once and fills a
 * four-slot array, with the ConstraintLayout root at 0, the included bar binding at 1, the
 * RecyclerView at 2 and the WaveSideBar at 3, which the three-argument constructor casts and hands
 * to the parent. A dirty-bit long, guarded by the object lock, tracks pending work: invalidateAll
 * sets 0x2, a bar change ORs in 0x1, and executeBindings clears it before running the bar's
 * bindings. Invalidation and the lifecycle owner are passed on to the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.WaveSideBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AreaListBinding extends SelectAreaCodeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The include sits inside slot 0, and its binding goes to slot 1, inflated from
        // layout_bar.
        sIncludes.setIncludes(0,new String[]{"layout_bar"}, new int[]{1}, new int[]{AppResources.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // The values are array slots, not ids, and must match the constructor's casts: area_list
        // lands in slot 2 and is cast to RecyclerView.
        sViewsWithIds.put(AppResources.id.area_list, 2);
        sViewsWithIds.put(AppResources.id.side_bar, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime

    public long mDirtyFlags = -1L;
    public AreaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AreaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the bar binding, observed as field 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (WaveSideBar) bindings[3]
            , (LayoutBarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the bar's container, so the bar's rebind requests go through
        // this one.
        setContainedBinding(this.topBarInclude);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 in place of -1, so hasPendingBindings() stays true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(this.topBarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        topBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class this binding is now
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
