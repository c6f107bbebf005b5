/*
 * Concrete binding for a password-change layout that has no variables and no includes. mapBindings
 * fills 11 slots: slot 0 is the root ConstraintLayout, kept in mboundView0, and slots 1 to 10 are
 * the views looked up by id in sViewsWithIds. The constructor casts those slots and passes them to
 * the parent in the parent's own argument order. The dirty flag uses a single bit: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it, since there is nothing to
 * evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.iv_exit, 1);
        sViewsWithIds.put(AppResources.id.top_title, 2);
        sViewsWithIds.put(AppResources.id.old_password_et, 3);
        sViewsWithIds.put(AppResources.id.line1, 4);
        sViewsWithIds.put(AppResources.id.new_password_et, 5);
        sViewsWithIds.put(AppResources.id.line2, 6);
        sViewsWithIds.put(AppResources.id.confine_password_et, 7);
        sViewsWithIds.put(AppResources.id.line3, 8);
        sViewsWithIds.put(AppResources.id.ok_btn, 9);
        sViewsWithIds.put(AppResources.id.forget_old_password, 10);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Each argument is picked by its slot, for example bindings[7] is
        // the view with id confine_password_et.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings turns false only after it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind, because the layout has no expressions to apply
            // to its views.
            mDirtyFlags = 0;
        }
    }
}
