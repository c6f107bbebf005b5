/*
 * Binds a video list screen's views: mapBindings fills a three-slot array with the LinearLayout
 * root at 0, the included bar binding at 1 and the RecyclerView at 2, all passed to the parent,
 * where the bar becomes viewTopBar. Dirty bits under the object lock track pending work:
 * invalidateAll sets 0x2, a bar change ORs in 0x1, and executeBindings resets them and runs the
 * bar's bindings. The lifecycle owner is shared with the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoListBinding2 extends VideoStreamBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The include sits in slot 0; its layout_bar binding takes slot 1.
        sIncludes.setIncludes(0,new String[]{"layout_bar"}, new int[]{1}, new int[]{AppResources.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.recycler_video, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // runtime

    public long mDirtyFlags = -1L;
    public VideoListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the bar binding as field 0, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutBarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the bar's container, so the bar's rebind requests reach it.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Own flags are reset before the include is passed to executeBindingsOn(), so a bar change during
                // that call is not wiped.
                mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewTopBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bar with pending work keeps this binding pending too.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The bar is invalidated too, so it rebinds when executeBindingsOn runs it.
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        // Only fieldId 0 sets 0x1; a true return makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
