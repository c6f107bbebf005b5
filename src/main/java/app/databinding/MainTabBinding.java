/*
 * Concrete binding for a bottom bar laid out as five groups, each made of a RelativeLayout, an
 * ImageView and a TextView, under a FrameLayout and a divider view. The static VIEW_IDS table
 * gives each view id a slot in the array that mapBindings fills. The three-argument constructor
 * hands those slots to the TabBottomBarBinding constructor in that class's parameter order. There
 * are no binding expressions, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class MainTabBinding extends TabBottomBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // No included layouts, so mapBindings resolves only the ids in VIEW_IDS plus slot 0.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_line, 1);
        VIEW_IDS.put(R.id.tab_layout_news, 2);
        VIEW_IDS.put(R.id.iv_news, 3);
        VIEW_IDS.put(R.id.tv_news, 4);
        VIEW_IDS.put(R.id.tab_layout_video, 5);
        VIEW_IDS.put(R.id.iv_video, 6);
        VIEW_IDS.put(R.id.tv_video, 7);
        VIEW_IDS.put(R.id.tab_layout_meeting, 8);
        VIEW_IDS.put(R.id.iv_meeting, 9);
        VIEW_IDS.put(R.id.tv_meeting, 10);
        VIEW_IDS.put(R.id.tab_layout_service, 11);
        VIEW_IDS.put(R.id.iv_service, 12);
        VIEW_IDS.put(R.id.tv_service, 13);
        VIEW_IDS.put(R.id.tab_layout_my, 14);
        VIEW_IDS.put(R.id.iv_my, 15);
        VIEW_IDS.put(R.id.tv_my, 16);
    }

    /**
     * Starts at -1 (all bits set), so a binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: slot 0 holds the FrameLayout cast below and slots 1 to 16 hold the
        // ids above. For example, R.id.iv_news lands in bindings[3].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    public MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so bindings[9]
        // (iv_meeting) goes first. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[0]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (View) bindings[1]
        );
        // Clears the tag on mainBottom, then setRootTag records this binding on root.
        // invalidateAll comes last, so the first rebind is requested only after every field is
        // set.
        this.mainBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
