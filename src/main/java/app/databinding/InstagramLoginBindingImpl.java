/*
 * Concrete binding for the same layout, built on a three-slot array: slot 0 is the
 * ConstraintLayout root, slot 1 the included bar binding and slot 2 the web view. It nests the bar
 * binding under itself, so invalidation, pending checks, the lifecycle owner and binding execution
 * all pass through to the bar. Its own dirty flags use two bits: invalidateAll sets bit 1, and a
 * change the bar reports on field 0 sets bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class InstagramLoginBindingImpl extends InstagramLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Records that the layout_bar include under view 0 fills slot 1; with web_view in slot 2
        // this gives the array size 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{AppResources.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.web_view, 2);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout layoutRoot;

    public InstagramLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public InstagramLoginBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // One local field is declared, the included bar binding, which onFieldChange sees as local
        // field id 0.
        super(bindingComponent, root, 1
                , (LayoutBarBinding) bindings[1]
                , (WebView) bindings[2]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Makes the bar binding send its rebind requests through this binding.
        setContainedBinding(topBarInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the bar as well, so a full rebind also refreshes its views.
        this.topBarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here even when this binding's own flags are
        // clear.
        return this.topBarInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the bar so both bindings observe one lifecycle.
        this.topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBarInclude((LayoutBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 0 and returns true, which signals that a rebind is needed; any other
     * field id is ignored.
     */
    private boolean onChangeTopBarInclude(LayoutBarBinding TopBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the bar's pending bindings inside this pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.topBarInclude);
    }

}
