/*
 * Concrete binding for the email password-recovery layout. The constructor has mapBindings fill a
 * nine-slot array with views, located through the id-to-slot table built in the static block. It
 * then hands the slots, cast to their view types, to the superclass fields and keeps slot 0 as the
 * root ConstraintLayout. The layout declares no variables and observes no fields, so mDirtyFlags
 * only marks whether a rebind is pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class EmailFindbackPasswordBindingImpl extends ActivityEmailFindbackPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 8, and slot 0
     * holds the root, which is read at construction.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this) in every method that reads or writes it, since a rebind may be
     * requested from another thread.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.id.iv_exit, 1);
        sViewsWithIds.put(AppResources.id.input_email, 2);
        sViewsWithIds.put(AppResources.id.input_email_edit_text, 3);
        sViewsWithIds.put(AppResources.id.line1, 4);
        sViewsWithIds.put(AppResources.id.picture_check_code, 5);
        sViewsWithIds.put(AppResources.id.input_picture_code, 6);
        sViewsWithIds.put(AppResources.id.half_line, 7);
        sViewsWithIds.put(AppResources.id.next_btn, 8);
    }

    public EmailFindbackPasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 9 passed here is the root slot plus the eight ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll() has run and executeBindings() has not yet
            // cleared the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released, and it schedules executeBindings()
        // to run later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no variables, so no view is updated. Clearing the flags is what makes
            // hasPendingBindings() report false again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, including ids the layout does not declare, and stores
        // nothing.
        return true;
    }

    public EmailFindbackPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot numbers follow the table: bindings[7] is half_line and becomes halfLine, and
        // bindings[1] is iv_exit and becomes ivExit.
        super(dataBindingComponent, view, 0, (View) bindings[7], (TextView) bindings[2], (EditText) bindings[3], (EditText) bindings[6], (ImageView) bindings[1], (View) bindings[4], (TextView) bindings[8], (ImageView) bindings[5]);
        // -1 sets every bit. The invalidateAll() call below replaces it with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // setRootTag records this binding on the root view so the library can find it from that
        // view later.
        setRootTag(view);
        invalidateAll();
    }
}
