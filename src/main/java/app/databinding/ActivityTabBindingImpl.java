/*
 * Concrete binding for activity_tab: a root RelativeLayout that holds the included tab_bottom_bar
 * layout and a content frame, mapped into three slots. The bottom bar is a child binding observed
 * as local field 0, and its changes set dirty bit 0x1. Invalidating this binding also invalidates
 * the bar. executeBindings clears this binding's flags and then runs the bar's pending bindings in
 * the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class ActivityTabBindingImpl extends ActivityTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The include lives in the root at slot 0 and its binding fills slot 1, so content takes
        // slot 2.
        includes.setIncludes(0, new String[]{"tab_bottom_bar"}, new int[]{1}, new int[]{AppResources.layout.tab_bottom_bar});
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.content, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout root;

    public ActivityTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout, 1 is the bottom bar binding and 2 is the content
        // frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public ActivityTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the bottom bar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (TabBottomBarBinding) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Must come after super, which sets viewBottomBar; it makes this binding the bar's
        // container.
        setContainedBinding(viewBottomBar);
        setRootTag(root);
        // Also invalidates the bar, so both bindings start out dirty.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending work here.
        if (viewBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this binding's own state; 0x1 is kept for changes from the bar.
            dirtyFlags = 0x2L;
        }
        viewBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBottomBar((TabBottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewBottomBar(TabBottomBarBinding ViewBottomBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored.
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
        // Gives the bar the same owner, so anything it observes follows this screen's lifecycle.
        this.viewBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the bar's bindings right after the flags are cleared.
        ViewDataBinding.executeBindingsOn(this.viewBottomBar);
    }
}
