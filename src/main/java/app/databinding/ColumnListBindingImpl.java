/*
 * Builds an AuthorListBinding from a view tree that includes layout_bar. mapBindings fills four
 * slots using both the include table and viewIds, and the constructor wires slot 1 in as the
 * contained bar binding. Dirty state uses two bits: 0x1 for a change reported by the bar and 0x2
 * for a full invalidation. hasPendingBindings, invalidateAll, setLifecycleOwner and
 * executeBindings each also reach topBar, so the bar is rebound with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

/**
 * Binds activity_author_list: one included layout_bar and no variables.
 */
public class ColumnListBindingImpl extends AuthorListBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Four slots: root 0, bar 1, sr_layout 2, recycle_view 3. This must match the count passed
        // to mapBindings.
        includes = new IncludedLayouts(4);
        // Index 0 puts the include inside the root; tag layout_bar goes to slot 1 and is bound as
        // a layout_bar binding.
        includes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.sr_layout, 2);
        viewIds.put(AppResources.id.recycle_view, 3);
    }

    public ColumnListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public ColumnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for topBar, the one observed object.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (LayoutBarBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the bar's container; onFieldChange id 0 refers to the bar.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here, even when this binding's own flags are
        // 0.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bar is invalidated before requestRebind, so one pass covers both.
            dirtyFlags = 2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    /**
     * Sets bit 0x1 only for the bar's field id 0. Any other field id is reported as not handled.
     */
    private boolean onChangeTopBar(LayoutBarBinding topBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, flags at 0 become 1, which makes hasPendingBindings true until the
                // next executeBindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the bar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(topBar);
    }
}
