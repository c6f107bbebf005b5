/*
 * Fills the email registration binding's view fields from the layout's view tree. The layout has
 * no includes and no observed fields, so the only state is one dirty flag. The two-argument
 * constructor collects the root and 21 id'd views into a 22-slot array, and the three-argument
 * constructor casts each slot into the parent's fields in parameter order. invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears it, because nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;
import cn.com.cynerex.view.agespinner.AgeSpinner;

public class EmailRegisterBindingImpl extends EmailRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        // Slots follow the order of the ids here; for example R.id.agreement1 maps to slot 18,
        // which becomes the agreement1 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_exit, 1);
        sViewsWithIds.put(R.id.input_email, 2);
        sViewsWithIds.put(R.id.input_email_edit_text, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.input_password_edit_text, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.input_password_again_edit_text, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.picture_check_code, 9);
        sViewsWithIds.put(R.id.getcheckcode_btn, 10);
        sViewsWithIds.put(R.id.input_picture_code, 11);
        sViewsWithIds.put(R.id.half_line, 12);
        sViewsWithIds.put(R.id.voteCategory_text_view, 13);
        sViewsWithIds.put(R.id.voteCategory_spinner, 14);
        sViewsWithIds.put(R.id.login_btn, 15);
        sViewsWithIds.put(R.id.agreement_container, 16);
        sViewsWithIds.put(R.id.checkbox, 17);
        sViewsWithIds.put(R.id.agreement1, 18);
        sViewsWithIds.put(R.id.agreement_service_rule, 19);
        sViewsWithIds.put(R.id.and, 20);
        sViewsWithIds.put(R.id.privacy_policy, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The single bit 0x1 marks a pending rebind; the -1 start value is overwritten when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public EmailRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes,
            sViewsWithIds
        ));
    }
    public EmailRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Arguments follow the parent's parameter list rather than slot order, so
        // bindings[18] comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (CheckBox) bindings[17]
            , (TextView) bindings[10]
            , (View) bindings[12]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[11]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[15]
            , (ImageView) bindings[9]
            , (TextView) bindings[21]
            , (AgeSpinner) bindings[14]
            , (TextView) bindings[13]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; each view keeps the values its layout gave it.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
