/*
 * Binds a layout with a LinearLayout root and seven views looked up by id, one of them a
 * CircleWaveView, with no included layouts and nothing observed. mapBindings fills an eight-slot
 * array. The constructor hands that array to VoiceDialogBinding in that class's parameter order.
 * Rebinding writes nothing to the views; it only clears mDirtyFlags, which invalidateAll sets to
 * 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.R;
import cn.com.cynerex.view.CircleWaveView;

public class VoiceSearchBinding extends VoiceDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must agree with the index cast for it in the three-argument constructor.
        sViewsWithIds.put(R.id.rl_voice_search_btn, 1);
        sViewsWithIds.put(R.id.voice_search_key_word, 2);
        sViewsWithIds.put(R.id.keypad, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.search_tip, 5);
        sViewsWithIds.put(R.id.circle, 6);
        sViewsWithIds.put(R.id.voice_button, 7);
    }

    public VoiceSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VoiceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position alone separates views of the same type: the ImageViews come from slots 3 then
        // 7, and the TextViews from slots 4, 5 then 2.
        super(bindingComponent, root, 0,
                (CircleWaveView) bindings[6],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[7],
                (TextView) bindings[2]);
        // invalidateAll() at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count is 0), so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to update, so clearing the flags ends the rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
