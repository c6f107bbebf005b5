/*
 * Binds a list-management screen whose root ConstraintLayout holds an included bar layout and
 * seven views found by id, and passes them all to the ActivityMyBannedBinding constructor. The
 * constructor maps the view tree into a nine-slot array, wires the included bar in as a child
 * binding, and schedules a first rebind. Dirty bit 0x2 stands for this binding's own state and bit
 * 0x1 for changes reported by the bar. executeBindings clears both bits and then runs the bar's
 * pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class ActivityListManageBinding extends ActivityMyBannedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The include sits inside the view at slot 0 and its binding lands in slot 1, so the id
        // table below starts at slot 2.
        includes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{ AppResources.layout.layout_bar});
        // Maps plain view ids to slots 2 to 8; mapBindings fills those array entries from this
        // table.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.sr_layout, 2);
        viewIds.put(AppResources.id.banned_list, 3);
        viewIds.put(AppResources.id.bottom_operate_container, 4);
        viewIds.put(AppResources.id.bottom_layout_top_line, 5);
        viewIds.put(AppResources.id.bottom_middle_line, 6);
        viewIds.put(AppResources.id.select_all_text_view, 7);
        viewIds.put(AppResources.id.delete_text_view, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 straight
     * away.
     */
    public long dirtyFlags = -1L;

    public ActivityListManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 9 entries: 0 is the root, 1 is the bar's
        // binding, and 2 to 8 are the views in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public ActivityListManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the included bar; each cast picks its slot by id,
        // for example slot 3 (banned_list) is the RecyclerView and slot 1 is the LayoutBarBinding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (LayoutBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Makes this binding the bar's container, so the bar's rebind requests pass through this
        // one.
        setContainedBinding(topBar);
        // Clears the mapping tag the layout left on the root view.
        this.contentContainer.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Runs last because it touches topBar, which the super call sets.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are read under the lock because setters on other threads may change
            // them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included bar has some.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks only this binding's own bit; the bar is invalidated separately on the next
            // line.
            dirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included bar, reserved by localFieldCount 1.
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutBarBinding TopBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset before the bar runs, so a change arriving during the bar's pass is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        // Runs the bar's bindings now, in this pass, instead of waiting for the bar's own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.topBar);
    }
}
