/*
 * Concrete binding for a list item whose root ConstraintLayout holds seven views, mapped by id
 * into eight slots and passed to the ItemNewsBigBinding constructor. It keeps the root for itself,
 * observes nothing and binds no variables. Its single dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class ListenItemBinding extends ItemNewsBigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These fill slots 1 to 7; slot 0 is the root container.
        viewIds.put(AppResources.id.iv_blur_icon, 1);
        viewIds.put(AppResources.id.iv_icon, 2);
        viewIds.put(AppResources.id.iv_play, 3);
        viewIds.put(AppResources.id.tv_title, 4);
        viewIds.put(AppResources.id.tv_column_name, 5);
        viewIds.put(AppResources.id.tv_time, 6);
        viewIds.put(AppResources.id.iv_share, 7);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ListenItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public ListenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 1, 2, 3, 7, 5, 6, 4, so the share view (slot 7,
        // a LinearLayout) comes fourth and the title (slot 4) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores the binding on it.
        this.container.setTag(null);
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
