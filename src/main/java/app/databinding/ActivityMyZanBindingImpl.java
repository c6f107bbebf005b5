/*
 * Concrete binding for activity_my_zan. It locates the views, hands them to the parent constructor
 * and forwards rebinding to the included bar binding. The static tables tell mapBindings where
 * each view lands: slot 0 is the root, slot 1 is the layout_bar include, and slots 2 to 8 are the
 * views found by id. mDirtyFlags records pending work under the object lock. invalidateAll and
 * onFieldChange set its bits, and executeBindings clears them and then runs the include's
 * bindings, since this layout declares no variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class ActivityMyZanBindingImpl extends ActivityMyZanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the root, one include and seven views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root, slot 0, holds a single include, layout_bar, which is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {AppResources.layout.layout_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.sr_layout, 2);
        sViewsWithIds.put(AppResources.id.zan_list, 3);
        sViewsWithIds.put(AppResources.id.bottom_operate_container, 4);
        sViewsWithIds.put(AppResources.id.bottom_layout_top_line, 5);
        sViewsWithIds.put(AppResources.id.bottom_middle_line, 6);
        sViewsWithIds.put(AppResources.id.select_all_text_view, 7);
        sViewsWithIds.put(AppResources.id.delete_text_view, 8);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll. After that,
     * bit 0x1 marks a change reported by the include and bit 0x2 marks a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyZanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMyZanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers in sViewsWithIds. For example, bindings[5] is the view
        // with id bottom_layout_top_line, passed as bottomLayoutTopLine. The 1 reserves one
        // observable slot, which onFieldChange reads as id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (LayoutBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the parent of the include, so the include's rebinds are driven from
        // here.
        setContainedBinding(this.topBarInclude);
        this.view.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, otherwise its views would keep stale values after a
        // full refresh.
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
        // Pending work in the include also counts, so callers see both levels as settled only when
        // neither has work left.
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and any id is reported
        // as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle as this binding.
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarInclude((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarInclude(LayoutBarBinding TopBarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the include marks this binding dirty. Any other id
                        // returns false and triggers no rebind.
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
            // Flags are cleared under the lock before the bind runs, so a change that arrives
            // during the run sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this same pass.
        executeBindingsOn(topBarInclude);
    }
}
