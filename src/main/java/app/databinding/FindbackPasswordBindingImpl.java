/*
 * Maps the views of the password-reset input layout into the fields of FindbackPasswordBinding.
 * The static id table assigns slots 1 to 9, mapBindings fills them, and the second constructor
 * passes them up in the superclass's parameter order. No variables or observed fields are bound,
 * so mDirtyFlags only records that a first pass is owed, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class FindbackPasswordBindingImpl extends FindbackPasswordBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include in this layout, so mapBindings gets only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the id'd views take slots 1 through 9.
        sViewsWithIds.put(AppResources.id.iv_exit, 1);
        sViewsWithIds.put(AppResources.id.change_password_title, 2);
        sViewsWithIds.put(AppResources.id.check_code_edit_text, 3);
        sViewsWithIds.put(AppResources.id.line1, 4);
        sViewsWithIds.put(AppResources.id.input_password_edit_text, 5);
        sViewsWithIds.put(AppResources.id.line2, 6);
        sViewsWithIds.put(AppResources.id.input_password_again_edit_text, 7);
        sViewsWithIds.put(AppResources.id.line3, 8);
        sViewsWithIds.put(AppResources.id.next_btn, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FindbackPasswordBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: the root plus nine views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FindbackPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the superclass's parameter order, not slot order:
        // the first is slot 2 (change_password_title), and ivExit comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false and no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views. Clearing the flags is what makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
}
