/*
 * Connects the message list layout to a binding object. mapBindings fills four slots: the root
 * layout, the included top bar, a swipe refresh container and a list. The constructor passes the
 * non-root slots to the parent in its parameter order and keeps the root. The bar is the only
 * observed field, so change callbacks, pending checks, invalidation and the lifecycle owner are
 * forwarded to it, and a binding pass only clears flags and runs the bar.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

public class MessageListBinding extends MessageBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 0 records a bar change and bit 1 a full invalidation; the constructor's invalidateAll
     * sets it to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root, slot 1 the layout_bar include, and slots 2 and 3 come from the ID
        // table.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.sr_layout, 2);
        viewIds.put(AppResources.id.my_message_list, 3);
    }

    public MessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, from my_message_list, goes first and slot 1, the bar, last, matching the
        // parent's parameters. The 1 counts the bar as the single observed field.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (LayoutBarBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        // After this, the bar's rebind requests go through this binding.
        setContainedBinding(this.topBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags are read under the lock; the bar is checked after it is
            // released.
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
            // Assignment rather than OR, so a pending bar bit is folded into the full pass.
            dirtyFlags = 2L;
        }
        topBarInclude.invalidateAll();
        // Schedules a pass that runs executeBindings below.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the bar; every other id falls through to false.
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and reports every variable id as accepted.
        return true;
    }

    private boolean onChangeTopBar(LayoutBarBinding topBarInclude, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true; other ids leave the flags untouched.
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
            // Cleared before the bar runs, so a change the bar signals during its pass stays
            // pending.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(topBarInclude);
    }
}
