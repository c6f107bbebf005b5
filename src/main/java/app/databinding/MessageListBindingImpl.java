/*
 * Builds a MyNotificationBinding from a view tree that includes layout_bar. mapBindings fills
 * twelve slots from the include table and viewIds. The constructor hands eleven of them to the
 * base class and registers slot 1 as the contained bar binding. Dirty state uses bit 0x1 for a
 * change reported by the bar and 0x2 for a full invalidation. Pending checks, invalidation, the
 * lifecycle owner and each bindings pass are passed on to topBar too, so the bar is rebound
 * together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

/**
 * Binds activity_my_notification: one included layout_bar, the message list and its management
 * bar. No variables.
 */
public class MessageListBindingImpl extends MyNotificationBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 (all bits set); the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Twelve slots: root 0, bar 1, then the ten views below. This must match the count passed
        // to mapBindings.
        includes = new IncludedLayouts(12);
        // Index 0 places the include under the root; tag layout_bar is bound into slot 1 as a
        // layout_bar binding.
        includes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.iv_message_delete, 2);
        viewIds.put(AppResources.id.operation_bar, 3);
        viewIds.put(AppResources.id.rv_site_message_list, 4);
        viewIds.put(AppResources.id.sr_layout, 5);
        viewIds.put(AppResources.id.tv_all_message, 6);
        viewIds.put(AppResources.id.tv_all_read, 7);
        viewIds.put(AppResources.id.tv_all_select, 8);
        viewIds.put(AppResources.id.tv_all_unread, 9);
        viewIds.put(AppResources.id.tv_management, 10);
        viewIds.put(AppResources.id.tv_type, 11);
    }

    public MessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public MessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed id 0 for topBar. Each cast must match the
        // view's class in the layout: slot 3 (operation_bar) is taken as a ConstraintLayout and
        // slot 6 (tv_all_message) as a LinearLayout.
        super(bindingComponent, root, 1, (ImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[5]
                , (LayoutBarBinding) bindings[1]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // A pending bar keeps this binding pending even when its own flags are 0.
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
        // Gives the bar the same owner, so its observers follow the same lifecycle.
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
                // Example: flags of 0 become 1, so hasPendingBindings is true until
                // executeBindings resets them.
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
        // The bar's pending bindings run in the same pass, after this binding's flags are reset.
        ViewDataBinding.executeBindingsOn(topBar);
    }
}
