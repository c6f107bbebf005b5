/*
 * Builds the concrete login binding. A static table gives 25 view ids slots 1 to 25, and
 * mapBindings fills a 26-slot array from the inflated tree, with the NestedScrollView root in slot
 * 0. The three-argument constructor then casts each slot into the parent's fields. No variables or
 * observables are bound, so the only state is the dirty-bit long: -1 at construction, 0x1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.com.cynerex.AppResources;

import com.facebook.login.widget.LoginButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an array slot, and the constructor reads the same slot, so iv_login_exit
        // at slot 1 becomes ivLoginExit.
        sViewsWithIds.put(AppResources.id.iv_login_exit, 1);
        sViewsWithIds.put(AppResources.id.iv_login_logo, 2);
        sViewsWithIds.put(AppResources.id.input_account_edit_text, 3);
        sViewsWithIds.put(AppResources.id.input_password_edit_text, 4);
        sViewsWithIds.put(AppResources.id.picture_check_code, 5);
        sViewsWithIds.put(AppResources.id.input_picture_code, 6);
        sViewsWithIds.put(AppResources.id.login_btn, 7);
        sViewsWithIds.put(AppResources.id.find_back_password, 8);
        sViewsWithIds.put(AppResources.id.register_account, 9);
        sViewsWithIds.put(AppResources.id.login_by_phone_check, 10);
        sViewsWithIds.put(AppResources.id.agreement_container, 11);
        sViewsWithIds.put(AppResources.id.checkbox, 12);
        sViewsWithIds.put(AppResources.id.agreement1, 13);
        sViewsWithIds.put(AppResources.id.agreement_service_rule, 14);
        sViewsWithIds.put(AppResources.id.and, 15);
        sViewsWithIds.put(AppResources.id.privacy_policy, 16);
        sViewsWithIds.put(AppResources.id.line, 17);
        sViewsWithIds.put(AppResources.id.other_login_text, 18);
        sViewsWithIds.put(AppResources.id.other_login_image_container, 19);
        sViewsWithIds.put(AppResources.id.login_btn_facebook, 20);
        sViewsWithIds.put(AppResources.id.iv_facebook, 21);
        sViewsWithIds.put(AppResources.id.iv_google, 22);
        sViewsWithIds.put(AppResources.id.iv_wx, 23);
        sViewsWithIds.put(AppResources.id.gradient_trans_white_view, 24);
        sViewsWithIds.put(AppResources.id.more_reletiv_account, 25);
    }
    // views
    @NonNull
    public final NestedScrollView rootLayout;
    // runtime

    public long mDirtyFlags = -1L;
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, the root at 0 plus the 25 mapped views, so its size must be one
        // more than the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange returns false. Arguments follow the parent's parameter order, not slot
        // order: agreement1 comes first but reads bindings[13].
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (CheckBox) bindings[12]
            , (TextView) bindings[8]
            , (View) bindings[24]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[7]
            , (LoginButton) bindings[20]
            , (TextView) bindings[10]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing bound, executing only clears the flags.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variableId, with any value or null, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered to report here.
        return false;
    }
}
