/*
 * Binds the comment details layout: a RelativeLayout root with an included layout_bar binding and
 * five views found by id, which this binding never writes to. mapBindings fills a seven-slot
 * array. The three-argument constructor hands that array to CommentDetailsBinding in the
 * superclass's own parameter order and then registers the included bar as a contained binding.
 * mDirtyFlags is guarded by a lock on this and holds pending work: invalidateAll sets it to 2, a
 * field-0 change on the bar ORs in 1, and executeBindings clears it and rebinds only the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.R;

public class CommentDetailsBindingImpl extends CommentDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Seven slots: the root at 0, the layout_bar include's binding at 1, and the views at 2 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_bar"},
                new int[]{1},
                new int[]{R.layout.layout_bar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.rl_input_parent, 4);
        sViewsWithIds.put(R.id.ll_input, 5);
        sViewsWithIds.put(R.id.ll_input_txt, 6);
    }

    public CommentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CommentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: llInput comes from
        // slot 5, srLayout from slot 2 and the bar from slot 1.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (RecyclerView) bindings[3],
                (RelativeLayout) bindings[4],
                (SwipeRefreshLayout) bindings[2],
                (LayoutBarBinding) bindings[1]);
        // invalidateAll() at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the bar, so the bar's rebind requests are handled
        // through this one.
        this.setContainedBinding(this.viewTopBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the bar alone still counts as pending here.
        return this.viewTopBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        this.viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        return onViewTopBarChanged((LayoutBarBinding) object, fieldId);
    }

    private boolean onViewTopBarChanged(LayoutBarBinding viewTopBar, int fieldId) {
        // Only field id 0 marks bit 1 dirty and returns true; any other id leaves the flags as
        // they are.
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
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.viewTopBar);
    }
}
