/*
 * Fills the player details binding from the layout's view tree, resolving 7 slots and treating the
 * included top bar as the single observed field. mDirtyFlags records a top bar change as 0x1 or a
 * full rebind as 0x2. invalidateAll and executeBindings both pass their work on to the bar so the
 * two bindings stay in step, and the lifecycle owner is shared with the bar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

import com.flyco.tablayout.SlidingTabLayout;

import xyz.doikki.videoplayer.player.VideoView;

public class PlayerDetailsBindingImpl extends PlayerDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the root at slot 0, the included layout_bar at slot 1, and the five id'd views at
        // slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_player, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.tab, 4);
        // R.id.vp lands in slot 5, which the constructor passes on as the ViewPager.
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    public PlayerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
            sViewsWithIds
        ));
    }
    public PlayerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, and a slot holding a different type than
        // its cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (VideoView) bindings[3]
            , (SlidingTabLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (LayoutBarBinding) bindings[1]
            , (ViewPager) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included bar to this binding before invalidateAll cascades into it.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, so a pending 0x1 bit is replaced by the full rebind bit.
                mDirtyFlags = 0x2L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bar counts as pending here too, even when this binding has no flags of its own
        // set.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so its observers follow the same lifecycle.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        // Only field id 0 marks a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the bar runs, so a bar change during the pass sets 0x1 again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(viewTopBar);
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): ViewTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
