/*
 * Concrete binding for R.layout.layout_video_bar that fills VideoBarBinding's fields from a
 * five-slot array built by mapBindings with no includes. The constructor maps the root and the
 * four id-table views to the parent's fields, clears the root's tag and calls invalidateAll. With
 * no observable fields and no variables, mDirtyFlags only records whether a rebind was requested,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;

public class TitleBarBinding extends VideoBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from these ids; slot 0 is the root view, so mapBindings is asked for
        // five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl_right, 4);
    }

    /**
     * Starts at -1 and becomes 1 after invalidateAll; only zero versus nonzero matters.
     */
    public long mDirtyFlags;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; slots map as 2 to backIcon, 4 to
        // rightContainer, 0 to titleContainer, 1 to titleBarBack and 3 to titleText.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // titleContainer is the root view, and its tag is cleared after mapBindings has used it.
        this.titleContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
