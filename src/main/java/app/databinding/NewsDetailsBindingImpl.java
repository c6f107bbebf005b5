/*
 * Builds a NewsDetailsBinding from a view tree that includes layout_bar. mapBindings fills six
 * slots from the include table and viewIds. The constructor passes five of them to the base class,
 * keeps the root and registers slot 1 as the contained bar binding. Bit 0x1 of dirtyFlags records
 * a change reported by the bar and bit 0x2 a full invalidation. Each pending check, invalidation,
 * lifecycle owner change and bindings pass also reaches topBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

/**
 * Binds activity_my_notification_details: one included layout_bar and no variables.
 */
public class NewsDetailsBindingImpl extends NewsDetailsBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 (all bits set); the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Six slots: root 0, bar 1, tv_title 2, progressBar 3, wv_content 4, fl_full_screen_play 5.
        // This must match the count passed to mapBindings.
        includes = new IncludedLayouts(6);
        // Index 0 places the include under the root; tag layout_bar is bound into slot 1 as a
        // layout_bar binding.
        includes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.tv_title, 2);
        viewIds.put(AppResources.id.progressBar, 3);
        viewIds.put(AppResources.id.wv_content, 4);
        viewIds.put(AppResources.id.fl_full_screen_play, 5);
    }

    public NewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public NewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed id 0 for topBar. The slots map 5 to
        // fullScreenFrame, 3 to progressBar, 2 to title, 1 to topBar and 4 to webView.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (LayoutBarBinding) bindings[1]
                , (WebView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
                // Example: flags of 2 become 3, keeping both bits set until executeBindings resets
                // them to 0.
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
