/*
 * Builds the concrete doc hot phone binding. A static table gives each view id a slot index,
 * mapBindings fills a 28-slot array from the inflated tree, and the constructor hands those slots
 * to the parent's typed fields. The only watched object is the included bar binding, held as local
 * field 0: a change there sets bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2.
 * executeBindings clears the flags and then runs the bar's own bindings. Flag reads and writes
 * happen under the object's lock, and the bar calls happen outside it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;

public class DocHotPhoneBindingImpl extends DocHotPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // 28 is the slot count. Slot 0 is the root ConstraintLayout, slot 1 is the included bar,
        // and slots 2 to 27 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include sits inside slot 0's view, is known by the tag "layout_bar" and is placed in
        // slot 1. Its layout id lets mapBindings create a LayoutBarBinding for it.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {AppResources.layout.layout_bar});
        // Each entry gives a view id its slot. For example, bottom_view goes to 27, and the
        // constructor casts bindings[27] for bottomView, so this table and the constructor must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.doc_hot_phone_title, 2);
        sViewsWithIds.put(AppResources.id.line1, 3);
        sViewsWithIds.put(AppResources.id.doc_hot_phone_content, 4);
        sViewsWithIds.put(AppResources.id.dot_1, 5);
        sViewsWithIds.put(AppResources.id.dot_text1, 6);
        sViewsWithIds.put(AppResources.id.dot_2, 7);
        sViewsWithIds.put(AppResources.id.dot_text2, 8);
        sViewsWithIds.put(AppResources.id.dot_3, 9);
        sViewsWithIds.put(AppResources.id.dot_text3, 10);
        sViewsWithIds.put(AppResources.id.dot_4, 11);
        sViewsWithIds.put(AppResources.id.dot_text4, 12);
        sViewsWithIds.put(AppResources.id.dot_5, 13);
        sViewsWithIds.put(AppResources.id.dot_text5, 14);
        sViewsWithIds.put(AppResources.id.middle_fenge_line, 15);
        sViewsWithIds.put(AppResources.id.doc_hot_phone_title2, 16);
        sViewsWithIds.put(AppResources.id.line2, 17);
        sViewsWithIds.put(AppResources.id.edit_container1, 18);
        sViewsWithIds.put(AppResources.id.phone_image, 19);
        sViewsWithIds.put(AppResources.id.phone_number_et, 20);
        sViewsWithIds.put(AppResources.id.edit_container2, 21);
        sViewsWithIds.put(AppResources.id.email_image, 22);
        sViewsWithIds.put(AppResources.id.email_et, 23);
        sViewsWithIds.put(AppResources.id.location_iv, 24);
        sViewsWithIds.put(AppResources.id.location_text, 25);
        sViewsWithIds.put(AppResources.id.view1, 26);
        sViewsWithIds.put(AppResources.id.bottom_view, 27);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DocHotPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed as laid out in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public DocHotPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the watched bar. Each cast takes the slot
        // the static table gave that view; for example, docHotPhoneTitle gets bindings[2] because
        // doc_hot_phone_title maps to 2.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (LayoutBarBinding) bindings[1]
            , (android.view.View) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view once its slot has been filled.
        this.rootLayout.setTag(null);
        // Registers the bar, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.topBarInclude);
        // Stores this binding in the root's tag, so later bind or getBinding calls on that view
        // find it.
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll calls into topBarInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the bar is folded into the full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass redo the bar's bindings too.
        topBarInclude.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar also counts, even when this binding's own flags are zero.
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing, so no variable ever reaches executeBindings.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the bar observes the same lifecycle.
        this.topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the bar registered by setContainedBinding. Any other id returns
            // false.
            case 0 :
                return onChangeTopBarInclude((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarInclude(LayoutBarBinding TopBarInclude, int fieldId) {
        // Only field id 0 marks the bar dirty. Other ids leave the flags unchanged and return
        // false.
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
            // Clearing the flags before the child runs means a change that arrives during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings. This binding has no expressions of its own to apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topBarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): topBarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
