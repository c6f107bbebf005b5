/*
 * Binds a search screen's views: mapBindings fills a seven-slot array with the LinearLayout root
 * at 0, an included bar binding at 1 and five views at 2 to 6. The three-argument constructor
 * casts these into the parent's fields in the parent's parameter order. A dirty-bit long, under
 * the object lock, tracks pending work: invalidateAll sets 0x2 and invalidates the bar, a bar
 * change ORs in 0x1, and executeBindings clears the flags and then runs the bar's bindings. The
 * lifecycle owner set here also goes to the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchLocationBinding extends LocationBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // Slot 0 holds one include from layout_bar, whose binding takes slot 1; 7 is the array
        // size.
        sIncludes.setIncludes(0,new String[]{"layout_bar"}, new int[]{1}, new int[]{AppResources.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor casts: for example, iv_search at 4 becomes the
        // ImageView argument, and search_key_word_edit_text at 5 becomes the AppCompatEditText.
        sViewsWithIds.put(AppResources.id.search_top_bar, 2);
        sViewsWithIds.put(AppResources.id.rl_search_btn, 3);
        sViewsWithIds.put(AppResources.id.iv_search, 4);
        sViewsWithIds.put(AppResources.id.search_key_word_edit_text, 5);
        sViewsWithIds.put(AppResources.id.recycle_location, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // runtime

    public long mDirtyFlags = -1L;
    public SearchLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the bar binding is observed as field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LayoutBarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the bar's container, so the bar's rebind requests are routed through
        // here.
        setContainedBinding(this.topBarInclude);
        setRootTag(root);
        // Sets the dirty bit 0x2, which replaces the initial -1, so hasPendingBindings() reports pending work until
        // executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(this.topBarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the bar count as pending here, even when this binding's own flags
        // are 0.
        if (topBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        topBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
