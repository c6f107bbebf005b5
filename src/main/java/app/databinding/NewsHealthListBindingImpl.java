/*
 * Connects the fragment_news_health_list tree to NewsHealthListBinding. mapBindings fills two
 * slots, the root and the wv_content WebView, which the second constructor passes to the
 * superclass. No variables or observed fields exist, so mDirtyFlags only tracks whether the first
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class NewsHealthListBindingImpl extends NewsHealthListBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the WebView takes slot 1.
        sViewsWithIds.put(AppResources.id.wv_content, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public NewsHealthListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root and the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NewsHealthListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit used; it is set only to schedule a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; nothing is written to the WebView.
            mDirtyFlags = 0;
        }
    }
}
