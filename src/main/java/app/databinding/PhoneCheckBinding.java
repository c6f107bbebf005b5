/*
 * Binds a layout whose ConstraintLayout root holds an included layout_bar and a phone check form,
 * and fills the view fields inherited from ActivityPhoneRegisterCheckBinding. The view tree is
 * walked into 14 slots, each cast into the parent's constructor, with slot 1 holding the top bar's
 * own binding. The top bar is the only observed field: a change to it sets bit 0x1, invalidateAll
 * sets 0x2 and cascades into the bar, and executeBindings clears the bits and runs the bar's
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class PhoneCheckBinding extends ActivityPhoneRegisterCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds 14 slots: the root at 0, the included bar at 1, and the 12 id'd views at 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // For example R.id.send_check_code maps to slot 5, which is the last TextView argument in
        // the constructor below.
        sViewsWithIds.put(R.id.input_phone_check_code, 2);
        sViewsWithIds.put(R.id.phone_account, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.send_check_code, 5);
        sViewsWithIds.put(R.id.check_code_edit_text, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.next_btn, 8);
        sViewsWithIds.put(R.id.agreement_container, 9);
        sViewsWithIds.put(R.id.agreement1, 10);
        sViewsWithIds.put(R.id.agreement_service_rule, 11);
        sViewsWithIds.put(R.id.and, 12);
        sViewsWithIds.put(R.id.privacy_policy, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * 0x1 marks a top bar change and 0x2 a full rebind; every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public PhoneCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds
        ));
    }
    public PhoneCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the library to track one observed field, which is the included bar at local
        // index 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (EditText) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (View) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (LayoutBarBinding) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bar as part of this binding before the first invalidateAll
        // cascades into it.
        setContainedBinding(this.topBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades into the bar so its own views are rebound in the same pass.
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
        // Checked outside the lock, after this binding's own flags.
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the bar as well, so its observers follow the same lifecycle.
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutBarBinding TopBar, int fieldId) {
        // Only field id 0 counts as a change, and the OR keeps any pending 0x2 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself; the pass only reaches the bar.
        ViewDataBinding.executeBindingsOn(topBarInclude);
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
