/*
 * Binds a layout whose RelativeLayout root holds an included layout_bar, a row of time text and
 * image views, a SwipeRefreshLayout and a RecyclerView, and fills the view fields inherited from
 * FragmentNewsLineBinding. The two-argument constructor walks the view tree into a 13-slot array,
 * and the three-argument constructor casts each slot into the parent's constructor. The included
 * bar is the only observed field. A change to it sets a dirty bit, and executeBindings clears the
 * bits and passes the work on to the bar. mDirtyFlags is shared by every method here and is read
 * and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class DatePickerBinding extends FragmentNewsLineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the root includes layout_bar into slot 1, so bindings[1] holds
        // the bar's own binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        // Maps each view id to its array slot; for example R.id.tv_time_year goes to slot 4, and
        // the constructor passes that slot on as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suspension_bar, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_time_year, 4);
        sViewsWithIds.put(R.id.tv_time_month, 5);
        sViewsWithIds.put(R.id.tv_time_month_tip, 6);
        sViewsWithIds.put(R.id.tv_time_day, 7);
        sViewsWithIds.put(R.id.tv_time_day_tip, 8);
        sViewsWithIds.put(R.id.tv_week, 9);
        sViewsWithIds.put(R.id.iv_time_top, 10);
        sViewsWithIds.put(R.id.sr_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a top bar change and bit 0x2 marks a full rebind; the -1 start value is
     * replaced when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public DatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
            sViewsWithIds
        ));
    }
    public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included bar at index 0.
        // Each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (LayoutBarBinding) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so it can be
        // looked up from that view later.
        this.mboundView0.setTag(null);
        // Links the included bar's binding to this one before invalidateAll cascades into it.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is replaced by the full
                // rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated too, because executeBindings only forwards to the bar and sets no
        // view values of its own.
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the bar's pending state
            // is checked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included bar, the only one registered; any other id falls
                // through and returns false.
                return onChangeViewTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        // Only field id 0 counts as a change, and the OR keeps any pending 0x2 bit.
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
            // Flags are cleared before the bar runs, so a change that arrives during the pass sets
            // them again and is not lost.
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
