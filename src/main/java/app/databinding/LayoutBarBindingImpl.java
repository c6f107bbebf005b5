/*
 * Concrete binding for layout_bar. It maps the root RelativeLayout plus seven views found by id
 * into eight slots and passes them to LayoutBarBinding in that class's parameter order. It
 * observes nothing and binds no variables, so its only state is one dirty bit that invalidateAll
 * sets and executeBindings clears.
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

import cn.com.cynerex.AppResources;

public class LayoutBarBindingImpl extends LayoutBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These fill slots 1 to 7; slot 0 is the root, so the array has eight entries.
        viewIds.put(AppResources.id.rl_title_back, 1);
        viewIds.put(AppResources.id.iv_back, 2);
        viewIds.put(AppResources.id.title, 3);
        viewIds.put(AppResources.id.rl_title_right, 4);
        viewIds.put(AppResources.id.img_right, 5);
        viewIds.put(AppResources.id.tv_operate, 6);
        viewIds.put(AppResources.id.img_listen, 7);
    }
    public long dirtyFlags = -1L;

    public LayoutBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public LayoutBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters: img_listen at slot 7 goes first, the root
        // at slot 0 goes fourth as rlTitle, and tv_operate at slot 6 goes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // rlTitle is slot 0, the root; its mapping tag is cleared before setRootTag stores the
        // binding on it.
        this.rlTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only state this binding keeps.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flags completes the pass.
            this.dirtyFlags = 0;
        }
    }
}
