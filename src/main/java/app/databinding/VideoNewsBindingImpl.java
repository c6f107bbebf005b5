/*
 * Concrete binding for the video news layout, with no bound expressions. mapBindings builds a
 * nine-slot array, with slot 0 for the RelativeLayout root and slots 1 to 8 from the id table. The
 * array constructor hands these slots to the superclass. One dirty flag runs the rebind cycle:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.cynerex.AppResources;

import com.flyco.tablayout.SlidingTabLayout;

public class VideoNewsBindingImpl extends VideoNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its array slot; 8 ids plus the root make the size 9 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.tab_view, 1);
        sViewsWithIds.put(AppResources.id.iv_video_icon, 2);
        sViewsWithIds.put(AppResources.id.tab_layout, 3);
        sViewsWithIds.put(AppResources.id.view_pager, 4);
        sViewsWithIds.put(AppResources.id.view_drag, 5);
        sViewsWithIds.put(AppResources.id.iv_drag, 6);
        sViewsWithIds.put(AppResources.id.iv_cancel, 7);
        sViewsWithIds.put(AppResources.id.tv_ad, 8);
    }

    /**
     * Nonzero means a rebind is owed; the constructor's invalidateAll replaces the initial -1 with
     * 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public VideoNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    public VideoNewsBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: ivCancel is the first view
        // argument yet comes from slot 7 (iv_cancel).
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (SlidingTabLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[5]
                , (ViewPager) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag and requests the first rebind.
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    /**
     * No views are bound; a pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
