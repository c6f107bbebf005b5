/*
 * Concrete binding for fragment_broke. It fills the parent's fields from the inflated views and
 * forwards rebind work to the included top bar. mapBindings fills 16 slots from the static tables:
 * slot 0 is the root LinearLayout, slot 1 is the layout_bar include, and slots 2 to 15 are the
 * views found by id. Bits in mDirtyFlags, guarded by the object lock, track pending work.
 * invalidateAll sets a full-refresh bit and a change in the include sets another. executeBindings
 * clears both before running the include's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class FragmentBrokeBindingImpl extends FragmentBrokeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all: the root, one include and fourteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root, slot 0, holds the single include, layout_bar, placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {AppResources.layout.layout_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.columnNameColor, 2);
        sViewsWithIds.put(AppResources.id.tv_title, 3);
        sViewsWithIds.put(AppResources.id.tv_content, 4);
        sViewsWithIds.put(AppResources.id.tv_words, 5);
        sViewsWithIds.put(AppResources.id.tv_upload_img, 6);
        sViewsWithIds.put(AppResources.id.recycler_photo, 7);
        sViewsWithIds.put(AppResources.id.tv_upload_video, 8);
        sViewsWithIds.put(AppResources.id.recycler_video, 9);
        sViewsWithIds.put(AppResources.id.tv_contact_information, 10);
        sViewsWithIds.put(AppResources.id.tv_informerName, 11);
        sViewsWithIds.put(AppResources.id.tv_informerPhone, 12);
        sViewsWithIds.put(AppResources.id.rl_location, 13);
        sViewsWithIds.put(AppResources.id.tv_location, 14);
        sViewsWithIds.put(AppResources.id.tv_submit, 15);
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll. After that, 0x2 means a
     * full refresh and 0x1 means a change reported by the include.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentBrokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentBrokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers from sViewsWithIds. For example, bindings[13] is
        // rl_location, passed as rlLocation, and bindings[1] is the include, passed as viewTopBar.
        // The 1 reserves one observable slot, for the include.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (LayoutBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the include, so the top bar rebinds under this
        // binding's control.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get bound even though
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, otherwise the top bar would keep stale values after a
        // full refresh.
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
        // Pending work in the include also counts, so both levels must be settled before this
        // returns false.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle as this binding.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, the include. Other ids report no change.
                return onChangeViewTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the include sets bit 0x1, and returning true asks for a
                        // rebind. Any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives mid-run
            // sets new bits.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this same pass.
        executeBindingsOn(viewTopBar);
    }
}
