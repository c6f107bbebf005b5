/*
 * Connects the splash layout to a binding object with no included layouts and no observed fields.
 * mapBindings fills nine slots from the ID table, the constructor passes slots 1 to 8 to the
 * parent in its parameter order and keeps the root. Binding passes only clear the single dirty
 * bit, because nothing is bound or watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.CustomVideoView;

public class SplashBinding extends WelcomeBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Only bit 0 is used, as a full-invalidation marker; the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // No include table, so every slot besides the root comes from the ID map below.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.iv_bg_cover, 1);
        viewIds.put(AppResources.id.launch_view, 2);
        viewIds.put(AppResources.id.iv_bg, 3);
        viewIds.put(AppResources.id.tv_btn_skip, 4);
        viewIds.put(AppResources.id.rl_video, 5);
        viewIds.put(AppResources.id.video_view, 6);
        viewIds.put(AppResources.id.bottom, 7);
        viewIds.put(AppResources.id.tv_video_btn_skip, 8);
    }

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Slot 7, from the bottom ID, is the first
        // argument and the video view in slot 6 is the last.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (CustomVideoView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a pass that clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, the result depends on this binding's flags alone.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because no child bindings or observed fields exist.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views take bound values, so a pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }
}
