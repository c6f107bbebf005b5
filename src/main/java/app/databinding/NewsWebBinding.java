/*
 * Concrete NewsSloganBinding for a layout whose root RelativeLayout includes layout_bar, with a
 * ProgressBar, a WebView and a FrameLayout found by id. The constructor maps five slots, forwards
 * four of them to the superclass and keeps the root as rootLayout. Work on the included top-bar
 * binding is chained through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. Each of these handles this binding's own dirtyFlags and then calls the same
 * method on viewTopBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class NewsWebBinding extends NewsSloganBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 includes layout_bar into bindings[1]; the size 5 matches the slot count passed to
        // mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
                0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.wv_content, 3);
        VIEW_IDS.put(R.id.fl_full_screen_play, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public NewsWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public NewsWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the FrameLayout from slot 4, the ProgressBar from slot 2, the top-bar
        // binding from slot 1, then the WebView from slot 3. The local field count of 1 covers the
        // top-bar binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (ProgressBar) bindings[2]
                , (LayoutBarBinding) bindings[1]
                , (WebView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the child first lets the invalidateAll call below reach it.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own invalidate bit, kept apart from 0x1, which child changes
            // set.
            dirtyFlags = 0x2L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while either this binding or the top bar has work.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the top-bar binding; any other id is ignored.
                return onViewTopBarChanged((LayoutBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewTopBarChanged(LayoutBarBinding ViewTopBar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change that arrives during the run sets
        // them again and is not lost.
        ViewDataBinding.executeBindingsOn(viewTopBar);
    }
}
