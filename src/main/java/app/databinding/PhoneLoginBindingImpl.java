/*
 * Builds a PhoneCheckLoginBinding from the views of the inflated login screen. A static table
 * gives each view id a slot, mapBindings fills a 20-slot array, and the constructor passes those
 * slots to the parent in the parent's argument order. The included bar, held as topBar, is the
 * only watched object: its change sets 0x1 in mDirtyFlags, while invalidateAll sets 0x2.
 * executeBindings clears the flags and runs the bar's pending bindings, since nothing else is
 * bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;

public class PhoneLoginBindingImpl extends PhoneCheckLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // 20 slots: slot 0 is the root ConstraintLayout, slot 1 is the included bar, and slots 2
        // to 19 are the views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include inside slot 0, tagged "layout_bar", goes to slot 1 and is built from the
        // layout_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {AppResources.layout.layout_bar});
        // For example, login_btn maps to 14 and the constructor casts bindings[14] to a TextView,
        // so moving a slot means editing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.input_phone, 2);
        sViewsWithIds.put(AppResources.id.more, 3);
        sViewsWithIds.put(AppResources.id.area_code, 4);
        sViewsWithIds.put(AppResources.id.line1, 5);
        sViewsWithIds.put(AppResources.id.input_phone_edit_text, 6);
        sViewsWithIds.put(AppResources.id.line2, 7);
        sViewsWithIds.put(AppResources.id.getcheckcode_btn, 8);
        sViewsWithIds.put(AppResources.id.check_code_edit_text, 9);
        sViewsWithIds.put(AppResources.id.line3, 10);
        sViewsWithIds.put(AppResources.id.picture_check_code, 11);
        sViewsWithIds.put(AppResources.id.input_picture_code, 12);
        sViewsWithIds.put(AppResources.id.half_line, 13);
        sViewsWithIds.put(AppResources.id.login_btn, 14);
        sViewsWithIds.put(AppResources.id.agreement_container, 15);
        sViewsWithIds.put(AppResources.id.agreement1, 16);
        sViewsWithIds.put(AppResources.id.agreement_service_rule, 17);
        sViewsWithIds.put(AppResources.id.and, 18);
        sViewsWithIds.put(AppResources.id.privacy_policy, 19);
    }
    /**
     * All bits set, so the binding counts as dirty until invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public PhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array indexed as laid out by the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the bar. The casts follow the parent's argument order, not slot
        // order, which is why bindings[16] comes first and bindings[1] comes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (LayoutBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view once its slot is filled.
        this.rootLayout.setTag(null);
        // Registers the bar so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.topBar);
        // Stores this binding in the root's tag, so bind on that view can find it later.
        setRootTag(root);
        // Runs last because it calls into topBar, which the super call has only just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the bar is absorbed into the full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well ensures the bar is rebound on the next pass too.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The bar's pending work keeps this binding pending even when its own flags are zero.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bar the same lifecycle owner as this binding.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bar. Any other id falls through and returns false.
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
        // Only field id 0 sets the bar's dirty bit. Other ids change nothing and return false.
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
            // Flags are cleared before the child runs, so a change made during the pass stays
            // pending for the next one.
            mDirtyFlags = 0;
        }
        // The bar's bindings are the only work here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topBar);
    }
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
