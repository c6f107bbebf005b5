/*
 * Concrete binding for activity_simple_webview: a four-slot array from ViewDataBinding.mapBindings
 * holds the RelativeLayout root, the included layout_bar binding, the progress bar and the
 * WebView. It binds no variables and only tracks mDirtyFlags while keeping viewTopBar in step,
 * passing on invalidation, pending-binding checks, execution and the lifecycle owner. A change in
 * viewTopBar arrives as local field 0 and sets bit 0 of the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class SimpleWebviewBindingImpl
        extends SimpleWebviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // pending change flags, 0 once bindings have been executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot 0 is the root, slot 1 the include registered just below, and slots 2 and 3 the
        // id-mapped views.
        int bindingCount = 4;
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{AppResources.layout.layout_bar};
        sIncludes = new ViewDataBinding.IncludedLayouts(bindingCount);
        // the top bar is an included layout_bar under the root view
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.progressBar, 2);
        sViewsWithIds.put(AppResources.id.wv_content, 3);
    }

    public SimpleWebviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public SimpleWebviewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for viewTopBar as local field 0; the slot casts must
        // agree with the static table.
        super(dataBindingComponent, root, 1, (ProgressBar) bindings[2], (LayoutBarBinding) bindings[1], (WebView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding viewTopBar's container, so its rebind requests are handled through
        // this binding.
        this.setContainedBinding(this.viewTopBar);
        this.setRootTag(root);
        // Replaces the initial -1 with 2 and invalidates viewTopBar, so the first pass runs for
        // both.
        this.invalidateAll();
    }

    /**
     * Bit 0 records a top bar change: with flags of 2 after invalidateAll, field id 0 gives 3; any
     * other id returns false and leaves the flags unchanged.
     */
    private boolean onTopBarChanged(LayoutBarBinding layoutBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the owner so the included bar shares this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Own flags are read under the lock, which is released before viewTopBar is asked for pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 2 drops any pending bit 0 before viewTopBar is invalidated and one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.viewTopBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onTopBarChanged((LayoutBarBinding) object, fieldId);
    }

    /**
     * Resets the flags, then runs viewTopBar's bindings; no view of this layout is written.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.viewTopBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
