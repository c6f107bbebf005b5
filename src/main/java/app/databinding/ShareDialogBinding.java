/*
 * Concrete ShareItemBinding for a linear-layout sheet of share-target rows, their caption texts
 * and a back button. Eleven ids are mapped into array slots 1 to 11 and passed to the superclass
 * in its parameter order, not slot order. There are no variables or observed fields, so the
 * binding only tracks a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class ShareDialogBinding extends ShareItemBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // state
    public long dirtyFlags = -1;
    static {
        INCLUDES = null;
        // Slot numbers here must match the indices cast in the three-argument constructor; slot 0
        // is the root.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.ll_facebook, 1);
        SPARSE_VIEW_IDS.put(R.id.ll_whatsApp, 2);
        SPARSE_VIEW_IDS.put(R.id.ll_weChat, 3);
        SPARSE_VIEW_IDS.put(R.id.ll_moments, 4);
        SPARSE_VIEW_IDS.put(R.id.ll_moments_txt, 5);
        SPARSE_VIEW_IDS.put(R.id.ll_email, 6);
        SPARSE_VIEW_IDS.put(R.id.ll_email_txt, 7);
        SPARSE_VIEW_IDS.put(R.id.ll_system, 8);
        SPARSE_VIEW_IDS.put(R.id.ll_system_txt, 9);
        SPARSE_VIEW_IDS.put(R.id.ll_poster, 10);
        SPARSE_VIEW_IDS.put(R.id.btn_back, 11);
    }


    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_VIEW_IDS));
    }
    public ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShareItemBinding's parameter order; for example, btnBack from slot 11
        // comes first and llEmail from slot 6 comes second.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single flag bit; hasPendingBindings reports true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notification is reported as unhandled.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
