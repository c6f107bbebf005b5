/*
 * Binds the phone registration screen, whose root contains an included bar, to the fields of
 * PhoneRegisterBinding. sIncludes and sViewsWithIds lay out 22 slots for mapBindings. The
 * three-argument constructor reorders those slots into the superclass's parameter list.
 * mDirtyFlags marks pending work: invalidateAll writes 0x2 and a bar change ORs in 0x1.
 * hasPendingBindings and executeBindings also consult and run topBarInclude, so the bar always
 * moves in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class PhoneRegisterBindingImpl extends PhoneRegisterBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root in 0, the bar binding in 1, and twenty id'd views in 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The bar is included directly under the root (slot 0), with its binding stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_bar"},
            new int[]{1},
            new int[]{AppResources.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.input_phone, 2);
        sViewsWithIds.put(AppResources.id.more, 3);
        sViewsWithIds.put(AppResources.id.area_code, 4);
        sViewsWithIds.put(AppResources.id.line1, 5);
        sViewsWithIds.put(AppResources.id.input_phone_edit_text, 6);
        sViewsWithIds.put(AppResources.id.line2, 7);
        sViewsWithIds.put(AppResources.id.input_password_edit_text, 8);
        sViewsWithIds.put(AppResources.id.line3, 9);
        sViewsWithIds.put(AppResources.id.input_password_again_edit_text, 10);
        sViewsWithIds.put(AppResources.id.line4, 11);
        sViewsWithIds.put(AppResources.id.getcheckcode_btn, 12);
        sViewsWithIds.put(AppResources.id.input_picture_code, 13);
        sViewsWithIds.put(AppResources.id.half_line, 14);
        sViewsWithIds.put(AppResources.id.next_btn, 15);
        sViewsWithIds.put(AppResources.id.agreement_container, 16);
        sViewsWithIds.put(AppResources.id.checkbox, 17);
        sViewsWithIds.put(AppResources.id.agreement1, 18);
        sViewsWithIds.put(AppResources.id.agreement_service_rule, 19);
        sViewsWithIds.put(AppResources.id.and, 20);
        sViewsWithIds.put(AppResources.id.privacy_policy, 21);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so work is reported as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public PhoneRegisterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One walk of root fills the 22-element array used by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public PhoneRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the bar at index 0. Arguments follow the superclass
        // order, not slot order: agreement1 is slot 18, areaCode is slot 4, and topBarInclude is
        // slot 1, passed last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (app.databinding.LayoutBarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Makes the bar a child so it is rebound and gets the lifecycle owner with this binding.
        setContainedBinding(this.topBarInclude);
        setRootTag(root);
        // Runs only after every field is assigned, so the pass it schedules can reach
        // topBarInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits; a full invalidation makes a separate bar bit unnecessary.
                mDirtyFlags = 0x2L;
        }
        // Dirtying the bar first gives the forwarded pass in executeBindings something to do.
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
        // The bar's pending work counts even when this binding's own flags are 0.
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id without storing the value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the bar so both observe under one lifecycle.
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bar, is routed; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((app.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1 and returns true, which requests a rebind. For example, 0 becomes 0x1.
     * Any other fieldId leaves the flags unchanged and returns false.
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
            // Cleared under the lock before the bar runs, so a change reported during that run
            // leaves a fresh bit set.
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings inline as part of this pass.
        executeBindingsOn(topBarInclude);
    }
}
