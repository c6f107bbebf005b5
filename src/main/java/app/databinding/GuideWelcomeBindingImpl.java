/*
 * Fills the guide welcome binding from a five-slot array that holds the root and four tagged
 * views. The parent class stores the four views, while this class keeps the root. No variables or
 * expressions exist, so the dirty flag set by invalidateAll in the constructor is only cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynerex.R;

public class GuideWelcomeBindingImpl extends GuideWelcomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 plus root slot 0 give the array size of 5 passed to mapBindings. Each slot
        // must match the cast in the constructor.
        sViewsWithIds.put(R.id.news_image_switcher, 1);
        sViewsWithIds.put(R.id.hot_news_tittle, 2);
        sViewsWithIds.put(R.id.hot_news_tittle_image_index, 3);
        sViewsWithIds.put(R.id.btn_guide, 4);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GuideWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no included layout takes a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GuideWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btn_guide from slot 4 goes
        // first and the ViewPager from slot 1 goes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ViewPager) bindings[1]
            );
        // The parent declares no root field, so the root from slot 0 is kept here as a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, so repeated calls still leave just bit 0 set.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With 0 observed local fields, no change is handled.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id but keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
