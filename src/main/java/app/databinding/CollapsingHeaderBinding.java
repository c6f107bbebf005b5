/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar, collapsing toolbar, header
 * image, toolbar with title, swipe-refresh container and RecyclerView. The two-argument
 * constructor maps the inflated views into an array with mapBindings. The array constructor then
 * hands slots 1 to 7 to the VideoListBinding superclass and keeps slot 0 as the root. One dirty
 * flag runs the rebind cycle: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingHeaderBinding extends VideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each view id its slot in the bindings array, with slot 0 left for the root; 7 ids plus
     * the root give the size 8 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a rebind is still owed; the constructor's -1 is replaced at once by the 1 that
     * invalidateAll writes.
     */
    public long dirtyFlags;
    @NonNull
    public final CoordinatorLayout coordinator;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.appbar, 1);
        viewsWithIds.put(AppResources.id.collapsingToolBar, 2);
        viewsWithIds.put(AppResources.id.iv_header, 3);
        viewsWithIds.put(AppResources.id.toolbar, 4);
        viewsWithIds.put(AppResources.id.toolbarTitle, 5);
        viewsWithIds.put(AppResources.id.sr_layout, 6);
        viewsWithIds.put(AppResources.id.recycle_view, 7);
    }

    public CollapsingHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public CollapsingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the RecyclerView from
        // slot 7 comes before the SwipeRefreshLayout from slot 6, and swapping those casts would
        // throw at runtime.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2], (ImageView) bindings[3],
                 (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root's tag now that the views are mapped; setRootTag then ties this binding
        // to the root view.
        this.coordinator.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    /**
     * No expressions are bound, so a pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
