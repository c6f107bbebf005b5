/*
 * Concrete binding for activity_feedback that maps the views, links the included top bar as a
 * child binding and keeps a dirty bitmask that drives rebinding. invalidateAll sets the mask and
 * cascades to the top bar. executeBindings clears the mask and runs the top bar's pending
 * bindings, and sets no view properties of its own. A change reported for the top bar sets bit 1,
 * so hasPendingBindings reports work until the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    // The top bar is an included layout; the other views are mapped by id to binding indexes.
    static {
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{AppResources.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.feedback_content, 2);
        sViewsWithIds.put(AppResources.id.feedback_content_count, 3);
        sViewsWithIds.put(AppResources.id.feedback_phone, 4);
    }

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 5-entry array laid out by sIncludes and
        // sViewsWithIds, which the next constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityFeedbackBindingImpl.sIncludes, ActivityFeedbackBindingImpl.sViewsWithIds));
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the top bar binding is the one observed field,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1, (EditText)bindings[2], (TextView)bindings[3], (EditText)bindings[4], (LayoutBarBinding)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(topBarInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no flags of its own set, pending work is still reported if the included top
        // bar has any.
        return this.topBarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending top-bar bit 1 is dropped and replaced by
            // bit 2.
            this.mDirtyFlags = 2L;
        }
        this.topBarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0: {
            return this.onChangeTopBar((LayoutBarBinding)object, fieldId);
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.topBarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    private boolean onChangeTopBar(LayoutBarBinding topBarInclude, int fieldId) {
        // Only field id 0 marks the top bar. For example, flags 0 become 1 and the method returns
        // true; any other id leaves the flags as they were and returns false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
