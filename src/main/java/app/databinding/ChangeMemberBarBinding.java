/*
 * Binds a screen with a text input, a clear icon, a save button and an included top bar.
 * Construction maps the views into a five-slot array, links the bar binding as a child and marks
 * everything dirty. Bar changes set bits in dirtyFlags, and executeBindings clears them and runs
 * the bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class ChangeMemberBarBinding extends ChangeMemberBinding  {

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
        // Slot 0 (the root) contains one include, the layout_bar layout, whose binding is stored
        // in slot 1 of the mapped array.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(
            0
            , new String[] {"layout_bar"}
            , new int[] {1}
            , new int[] {R.layout.layout_bar});
        // Maps view ids to array slots 2 to 4, matching the casts in the three-argument
        // constructor.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.edt_input, 2);
        SPARSE_VIEW_IDS.put(R.id.iv_clear, 3);
        SPARSE_VIEW_IDS.put(R.id.save_btn, 4);
    }


    public ChangeMemberBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the included bar at 1 and the three id-mapped views at 2 to
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
    }
    public ChangeMemberBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, and index 0 is the bar binding, which is why
        // onFieldChange routes case 0 to onChangeTopBar.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LayoutBarBinding) bindings[1]
            );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Makes the bar binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(topBarInclude);
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Bit 0x2 marks a full invalidation and bit 0x1 is set by onChangeTopBar, so after
            // construction the flags read 0x2.
            dirtyFlags = 0x2L;
        }
        topBarInclude.invalidateAll();
        requestRebind();
    }



    private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Example: flags at 0x2 become 0x3 after a bar change; returning true tells the
                // caller the change was handled.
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
            // Flags are cleared under the lock before the bar's bindings run, so a change arriving
            // during execution sets a fresh bit.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBarInclude);
    }
}
