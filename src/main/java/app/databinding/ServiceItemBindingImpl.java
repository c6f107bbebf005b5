/*
 * Binds the service-cell layout. The constructor maps the root into a three-slot array, passes the
 * icon, name and root views to the base binding, then marks the binding dirty. dirtyFlags is set
 * by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

/**
 * Concrete binding for layout_service_cell. It has no observed fields and stores no variable.
 */
public class ServiceItemBindingImpl extends ServiceCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // viewItem is the root in slot 0 and is not listed here. The other views take slots 1 and
        // 2 of the 3 passed to mapBindings.
        viewIds.put(AppResources.id.iv_icon, 1);
        viewIds.put(AppResources.id.tv_name, 2);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: slot 0 for the root plus the two ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.viewItem.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving across
        // threads.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all it does, so hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
