/*
 * Builds a MyCenterBinding for the user center screen, whose root is a ScrollView. A static table
 * gives each of 32 view ids a slot, mapBindings fills a 33-slot array, and the constructor passes
 * those slots to the parent in the parent's argument order. No layouts are included and no fields
 * are watched, so the local field count is 0 and onFieldChange has nothing to handle. mDirtyFlags
 * uses only bit 0x1, which invalidateAll sets and executeBindings clears; nothing else is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;

public class UserCenterBindingImpl extends MyCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.ScrollView rootLayout;

    static {
        // No layouts are included, so mapBindings relies on sViewsWithIds alone.
        sIncludes = null;
        // Slots 1 to 32 follow in the order below. For example, tv_edition maps to 32, and the
        // constructor casts bindings[32] to a TextView, so this table and the constructor must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.bg_img, 1);
        sViewsWithIds.put(AppResources.id.rl_title_back, 2);
        sViewsWithIds.put(AppResources.id.iv_back, 3);
        sViewsWithIds.put(AppResources.id.guideline_head_half, 4);
        sViewsWithIds.put(AppResources.id.head_information, 5);
        sViewsWithIds.put(AppResources.id.information_userId, 6);
        sViewsWithIds.put(AppResources.id.information_mail, 7);
        sViewsWithIds.put(AppResources.id.edit_information, 8);
        sViewsWithIds.put(AppResources.id.iv_center_img, 9);
        sViewsWithIds.put(AppResources.id.top, 10);
        sViewsWithIds.put(AppResources.id.ll_collection, 11);
        sViewsWithIds.put(AppResources.id.tv_collect, 12);
        sViewsWithIds.put(AppResources.id.ll_comment, 13);
        sViewsWithIds.put(AppResources.id.tv_praise, 14);
        sViewsWithIds.put(AppResources.id.ll_give_like, 15);
        sViewsWithIds.put(AppResources.id.tv_good, 16);
        sViewsWithIds.put(AppResources.id.ll_follow, 17);
        sViewsWithIds.put(AppResources.id.center_no, 18);
        sViewsWithIds.put(AppResources.id.tv_notification, 19);
        sViewsWithIds.put(AppResources.id.tv_follow, 20);
        sViewsWithIds.put(AppResources.id.center, 21);
        sViewsWithIds.put(AppResources.id.individual_revelation, 22);
        sViewsWithIds.put(AppResources.id.individual_media_matrix, 23);
        sViewsWithIds.put(AppResources.id.individual_center_service, 24);
        sViewsWithIds.put(AppResources.id.individual_center_text_size, 25);
        sViewsWithIds.put(AppResources.id.individual_center_clear_memory, 26);
        sViewsWithIds.put(AppResources.id.individual_center_about, 27);
        sViewsWithIds.put(AppResources.id.individual_center_feedback, 28);
        sViewsWithIds.put(AppResources.id.setting_lin, 29);
        sViewsWithIds.put(AppResources.id.individual_center_setting, 30);
        sViewsWithIds.put(AppResources.id.individual_center_logout, 31);
        sViewsWithIds.put(AppResources.id.tv_edition, 32);
    }
    /**
     * All bits set, so the binding counts as dirty until invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public UserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root in slot 0 plus the 32 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public UserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The nine SettingBar arguments come from
        // slots 22 to 28, 30 and 31, while slot 29, setting_lin, is a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.com.cynerex.view.SettingBar) bindings[27]
            , (cn.com.cynerex.view.SettingBar) bindings[26]
            , (cn.com.cynerex.view.SettingBar) bindings[28]
            , (cn.com.cynerex.view.SettingBar) bindings[31]
            , (cn.com.cynerex.view.SettingBar) bindings[24]
            , (cn.com.cynerex.view.SettingBar) bindings[30]
            , (cn.com.cynerex.view.SettingBar) bindings[25]
            , (cn.com.cynerex.view.SettingBar) bindings[23]
            , (cn.com.cynerex.view.SettingBar) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the tag left on the root ScrollView once its slot is filled.
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag, so bind on that view can find it again.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists here, because there is no child binding to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included binding, the flags alone decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there is no child to run and no expression to
            // apply.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
