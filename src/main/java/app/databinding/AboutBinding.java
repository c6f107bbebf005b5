/*
 * Connects the about screen's layout to a binding object. A static table maps view IDs to slots,
 * mapBindings fills a twelve-slot array from the inflated tree, and the constructor passes those
 * slots to the parent class and to the embedded top bar binding. The included bar is the only
 * observed field, so change tracking, pending checks, invalidation and the lifecycle owner are all
 * forwarded to it. With no bound expressions of its own, executing bindings only clears the dirty
 * bits and runs the bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class AboutBinding extends AboutUsBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 0 marks a change reported by the top bar and bit 1 marks a full invalidation. The
     * constructor's invalidateAll replaces this all-ones start value with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Twelve slots: slot 0 is the root layout, slot 1 the included bar, and slots 2 to 11 the
        // views listed below.
        includes = new IncludedLayouts(12);
        // The layout_bar include, found under root slot 0, is placed in slot 1.
        includes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.iv_logo, 2);
        viewIds.put(AppResources.id.tv_content, 3);
        viewIds.put(AppResources.id.tv_version_container, 4);
        viewIds.put(AppResources.id.tv_version, 5);
        viewIds.put(AppResources.id.iv_version, 6);
        viewIds.put(AppResources.id.tv_version_data, 7);
        viewIds.put(AppResources.id.tv_agreement3_container, 8);
        viewIds.put(AppResources.id.tv_agreement3, 9);
        viewIds.put(AppResources.id.tv_agreement2_container, 10);
        viewIds.put(AppResources.id.tv_agreement2, 11);
    }

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 5, filled from the tv_version ID, is the ninth binding argument. The 1 is the
        // number of observed local fields, which is the bar alone.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (LayoutBarBinding) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        // Links the bar to this binding so the bar's rebind requests go through here.
        setContainedBinding(this.topBarInclude);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, and the bar is asked afterwards outside it, so
            // pending work in the bar also counts.
            if (dirtyFlags != 0L) {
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
        synchronized (this) {
            // Assigning 2 drops any bar-change bit already set, since a full pass covers it.
            dirtyFlags = 2L;
        }
        topBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only fieldId 0 dirties this binding, by setting bit 0. Other field ids from the bar return
     * false and leave the flags alone.
     */
    public final boolean onChangeTopBar(LayoutBarBinding topBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the bar runs, so a change the bar reports during its own
            // pass sets a fresh bit instead of being erased.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(topBarInclude);
    }
}
