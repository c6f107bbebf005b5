/*
 * Concrete MyScoreBinding for a constraint-layout root whose only bound content is the included
 * top bar. The root is mapped into a two-slot array, the bar binding is linked as a child and
 * everything is marked dirty. Bar changes arrive through onFieldChange and set bit 0x1, and
 * executeBindings clears the flags and runs the bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class ScreenWithBarBinding extends MyScoreBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long dirtyFlags = -1;
    static {
        // Slot 0 includes layout_bar into slot 1; no other views are id-mapped, hence the null
        // SPARSE_VIEW_IDS.
        INCLUDES = new IncludedLayouts(2);
        INCLUDES.setIncludes(
            0
            , new String[] {"layout_bar"}
            , new int[] {1}
            , new int[] {R.layout.layout_bar});
        SPARSE_VIEW_IDS = null;
    }


    public ScreenWithBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the bar binding at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEW_IDS));
    }
    public ScreenWithBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, is the bar binding.
        super(bindingComponent, root, 1
            , (LayoutBarBinding) bindings[1]
            );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Linking the bar as a child lets its rebind requests run through this binding.
        setContainedBinding(topBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here.
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: the initial -1 becomes 0x2 here, and a later bar change makes it 0x3.
            dirtyFlags = 0x2L;
        }
        topBarInclude.invalidateAll();
        requestRebind();
    }



    private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
        // Only field id 0 from the bar is treated as a change; other ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBarInclude);
    }
}
