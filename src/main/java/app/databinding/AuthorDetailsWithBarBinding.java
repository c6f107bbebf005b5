/*
 * Concrete binding for the author details layout with its included top bar. mapBindings fills nine
 * slots from the view tree using the include and ID tables below, and the constructor passes them
 * to the abstract parent in its parameter order. Only the bar is observed, so pending checks,
 * invalidation, change callbacks, the lifecycle owner and binding execution each defer to it after
 * handling this binding's own dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.ShadowLayout;

public class AuthorDetailsWithBarBinding extends AuthorDetailsBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 0 means the bar reported a change and bit 1 means a full invalidation. The constructor's
     * invalidateAll sets the value to 2 before any binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 holds the root LinearLayout, slot 1 the bar, and slots 2 to 8 the listed views.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.sr_layout, 2);
        viewIds.put(AppResources.id.nestedScrollView, 3);
        viewIds.put(AppResources.id.author_linearLayout, 4);
        viewIds.put(AppResources.id.iv_icon, 5);
        viewIds.put(AppResources.id.author_name, 6);
        viewIds.put(AppResources.id.author_introduce, 7);
        viewIds.put(AppResources.id.recycler_author_new, 8);
    }

    public AuthorDetailsWithBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public AuthorDetailsWithBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 7, from author_introduce, comes first, and
        // root slot 0 is the eighth argument, so the root becomes authorContainer.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[7]
                , (ShadowLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (LayoutBarBinding) bindings[1]);
        // Clears the root container's tag before setRootTag stores this binding on the root view.
        this.authorContainer.setTag(null);
        // Rebind requests from the bar are routed through this binding from here on.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flags; the bar's pending state is checked
            // afterwards.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bar-change bit, since a full pass also reruns the bar.
            dirtyFlags = 2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the bar, exists; other ids return false.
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
        // Ignores the value and reports every variable id as accepted.
        return true;
    }

    public final boolean onChangeTopBar(LayoutBarBinding topBar, int fieldId) {
        // fieldId 0 sets bit 0 and reports the change as handled; other ids leave the flags as
        // they are.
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
            // Clearing before running the bar keeps a change it reports mid-pass as a new pending
            // bit.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(topBar);
    }
}
