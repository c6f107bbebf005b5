/*
 * Connects the start layout to a binding object with no includes and no observed fields.
 * mapBindings fills four slots, with the root in slot 0 and three views from the ID table. The
 * constructor passes all of them to the parent, and a binding pass only clears the one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class StartBinding extends NewsListenBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 0 is the only flag, set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // No include table, so slots 1 to 3 come only from the ID map.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.iv_cancel, 1);
        viewIds.put(AppResources.id.iv_start, 2);
        viewIds.put(AppResources.id.tv_title, 3);
    }

    public StartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public StartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is the third argument; the parent exposes it as playerLayout, whose
        // tag is cleared below. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]);
        this.playerLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending status depends only on this binding's flag, as nothing is included.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change callback returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so the pass only resets the flag.
            dirtyFlags = 0L;
        }
    }
}
