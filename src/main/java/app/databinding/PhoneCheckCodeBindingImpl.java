/*
 * Binds the phone check-code screen, whose root holds an included bar, to the fields of
 * PhoneFindbackPasswordBinding and keeps that bar as a child binding. The static tables tell
 * mapBindings that the root contains the bar (slot 1) and list the other views in slots 2 to 11.
 * The constructor unpacks them in the superclass's order. mDirtyFlags records work: invalidateAll
 * sets 0x2 and a bar change sets 0x1. hasPendingBindings and executeBindings consult and forward
 * to topBarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class PhoneCheckCodeBindingImpl extends PhoneFindbackPasswordBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: root 0, bar binding 1, and views 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root (slot 0), so no separate container view needs
        // its tag cleared.
        sIncludes.setIncludes(0, new String[]{"layout_bar"},
            new int[]{1},
            new int[]{AppResources.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.input_phone, 2);
        sViewsWithIds.put(AppResources.id.line1, 3);
        sViewsWithIds.put(AppResources.id.more, 4);
        sViewsWithIds.put(AppResources.id.area_code, 5);
        sViewsWithIds.put(AppResources.id.input_phone_edit_text, 6);
        sViewsWithIds.put(AppResources.id.line2, 7);
        sViewsWithIds.put(AppResources.id.send_check_code, 8);
        sViewsWithIds.put(AppResources.id.check_code_edit_text, 9);
        sViewsWithIds.put(AppResources.id.line3, 10);
        sViewsWithIds.put(AppResources.id.next_btn, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so the binding reports pending work before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PhoneCheckCodeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 12-element array from both tables in one walk of root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PhoneCheckCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0, which is the bar binding. Arguments are in the superclass's
        // parameter order: the first is area_code from slot 5, and the last is the bar from slot
        // 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (app.databinding.LayoutBarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the bar as a child, so it is rebound and given the lifecycle owner along with
        // this binding.
        setContainedBinding(this.topBarInclude);
        setRootTag(root);
        // Called after all fields are set, so the scheduled pass can reach topBarInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the flags with 0x2 rather than OR-ing in.
                mDirtyFlags = 0x2L;
        }
        // The child is dirtied before requestRebind, so the forwarded pass has work to do.
        topBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the bar still has work.
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar on the same lifecycle owner as this binding.
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((app.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind. For example, flags of
     * 0x2 become 0x3. Other field ids return false.
     */
    private boolean onChangeTopBar(LayoutBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the child runs, so a bar change flagged afterward is
            // kept.
            mDirtyFlags = 0;
        }
        // Executes the bar's pending bindings within this same pass.
        executeBindingsOn(topBarInclude);
    }
}
