/*
 * Concrete binding for activity_member_message: a static table assigns the included layout_bar and
 * each view id a slot of the array ViewDataBinding.mapBindings fills, and the constructor casts
 * those slots into the typed fields. It binds no variables and writes nothing to its own views;
 * its work is bookkeeping in mDirtyFlags and keeping topBar in step by forwarding invalidation,
 * pending-binding checks, execution and the lifecycle owner. A field change in topBar reaches
 * onFieldChange as local field 0 and sets bit 0 of the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class MemberMessageBindingImpl
        extends MemberMessageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // pending change flags, 0 once bindings have been executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // 29 slots: 0 for the root ConstraintLayout, 1 for the included top bar and 2 to 28 for
        // the id-mapped views below; the same count is passed to mapBindings.
        int bindingCount = 29;
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{AppResources.layout.layout_bar};
        sIncludes = new ViewDataBinding.IncludedLayouts(bindingCount);
        // the top bar is an included layout_bar under the root view
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, includeIndexes, includeLayoutIds);
        // Each index here is read back by a cast in the three-argument constructor, so renumbering
        // one means changing the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.tv_header_container, 2);
        sViewsWithIds.put(AppResources.id.tv_header, 3);
        sViewsWithIds.put(AppResources.id.iv_header, 4);
        sViewsWithIds.put(AppResources.id.iv_header_data, 5);
        sViewsWithIds.put(AppResources.id.tv_username_container, 6);
        sViewsWithIds.put(AppResources.id.tv_username, 7);
        sViewsWithIds.put(AppResources.id.iv_username, 8);
        sViewsWithIds.put(AppResources.id.tv_username_data, 9);
        sViewsWithIds.put(AppResources.id.tv_phone_container, 10);
        sViewsWithIds.put(AppResources.id.tv_phone, 11);
        sViewsWithIds.put(AppResources.id.iv_phone, 12);
        sViewsWithIds.put(AppResources.id.tv_phone_data, 13);
        sViewsWithIds.put(AppResources.id.tv_sex_container, 14);
        sViewsWithIds.put(AppResources.id.tv_sex, 15);
        sViewsWithIds.put(AppResources.id.iv_sex, 16);
        sViewsWithIds.put(AppResources.id.tv_sex_data, 17);
        sViewsWithIds.put(AppResources.id.tv_cate_container, 18);
        sViewsWithIds.put(AppResources.id.tv_cate, 19);
        sViewsWithIds.put(AppResources.id.iv_cate, 20);
        sViewsWithIds.put(AppResources.id.tv_cate_data, 21);
        sViewsWithIds.put(AppResources.id.agreement_container, 22);
        sViewsWithIds.put(AppResources.id.checkbox, 23);
        sViewsWithIds.put(AppResources.id.agreement1, 24);
        sViewsWithIds.put(AppResources.id.agreement_service_rule, 25);
        sViewsWithIds.put(AppResources.id.and, 26);
        sViewsWithIds.put(AppResources.id.privacy_policy, 27);
        sViewsWithIds.put(AppResources.id.save_btn, 28);
    }

    public MemberMessageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    public MemberMessageBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for the included top bar.
        super(dataBindingComponent, root, 1, (TextView) bindings[24], (LinearLayout) bindings[22], (TextView) bindings[25], (TextView) bindings[26], (CheckBox) bindings[23], (ImageView) bindings[20], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[8], (TextView) bindings[27], (TextView) bindings[28], (LayoutBarBinding) bindings[1], (TextView) bindings[19], (RelativeLayout) bindings[18], (TextView) bindings[21], (TextView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[11], (RelativeLayout) bindings[10], (TextView) bindings[13], (TextView) bindings[15], (RelativeLayout) bindings[14], (TextView) bindings[17], (TextView) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding topBar's container, so rebind requests raised by topBar are handled
        // through this binding.
        this.setContainedBinding(this.topBar);
        this.setRootTag(root);
        // Replaces the initial -1 with 2 and invalidates topBar as well, so the first
        // executeBindings runs for both.
        this.invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0 and reports the change as handled; for example, flags of 2 after
     * invalidateAll become 2 | 1 = 3. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onTopBarChanged(LayoutBarBinding layoutBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the same owner on to topBar, so the included layout follows the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reads its own flags under the lock and releases it before asking topBar, so this monitor is
     * not held during that call; either source of pending work yields true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 2 rather than OR-ing, so any pending bit 0 is dropped, then invalidates topBar
     * before requesting a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.topBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is the only observed field, and its object is cast to LayoutBarBinding; any
     * other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onTopBarChanged((LayoutBarBinding) object, fieldId);
    }

    /**
     * Clears the flags first, then runs topBar's bindings in the same pass; nothing is set on this
     * layout's own views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topBar);
    }

    /**
     * Accepts every variable id without storing the value; no member reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
