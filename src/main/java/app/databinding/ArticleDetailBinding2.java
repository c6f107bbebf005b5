/*
 * Binds a layout whose ConstraintLayout root holds an included layout_bar binding, topBar, and
 * four views found by id, and keeps that included binding in step with this one. mapBindings fills
 * a six-slot array in which slot 0 is the root, slot 1 the included binding and slots 2 to 5 the
 * views listed in sViewsWithIds. The three-argument constructor casts those slots into the
 * superclass fields. mDirtyFlags is read and written under a lock on this and records pending
 * work: invalidateAll and changes reported for the bar set bits, and executeBindings clears them
 * and then rebinds the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public class ArticleDetailBinding2 extends NewsLetterDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Six slots; entry 0 says the root in slot 0 contains one layout_bar include, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_bar"},
                new int[]{1},
                new int[]{R.layout.layout_bar});

        // The slot numbers here must match the indexes cast in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_scroll, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public ArticleDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ArticleDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (NestedScrollView) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (LayoutBarBinding) bindings[1]);
        // All bits set, but invalidateAll() at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.topBar);
        this.setRootTag(root);
        // Runs last because it touches topBar and requests a rebind, so both fields must already
        // be assigned.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.topBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, kept apart from 1, the bar-changed bit; plain assignment
            // drops any earlier bits.
            mDirtyFlags = 2L;
        }

        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bar; any other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }

        return onViewTopBarChanged((LayoutBarBinding) object, fieldId);
    }

    private boolean onViewTopBarChanged(LayoutBarBinding viewTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the bar is rebound, so an invalidation that arrives
            // during the rebind sets fresh bits that survive.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.topBar);
    }
}
