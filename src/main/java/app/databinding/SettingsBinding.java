/*
 * Concrete MyFragmentBinding for a layout rooted in a ScrollView, with a header, a back control
 * and many rows, mostly a RelativeLayout container next to a TextView. VIEW_IDS places 37 ids in
 * slots 1 to 37, and mapBindings fills a 38-slot array. The constructor forwards 37 slots to
 * MyFragmentBinding in that class's parameter order and keeps slot 0 as rootScrollView. There are
 * no binding expressions, so dirtyFlags bit 0x1 only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynerex.R;

public class SettingsBinding extends MyFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nothing is included, so every slot other than 0 comes from VIEW_IDS.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each id's value is its index in the bindings array. Container ids and their text ids
        // mostly sit in adjacent slots, for example tv_collect_container at 8 and tv_collect at 9.
        // Changing an entry means changing the matching cast in the constructor.
        VIEW_IDS.put(R.id.view_header, 1);
        VIEW_IDS.put(R.id.rl_title_back, 2);
        VIEW_IDS.put(R.id.iv_back, 3);
        VIEW_IDS.put(R.id.iv_icon, 4);
        VIEW_IDS.put(R.id.tv_name, 5);
        VIEW_IDS.put(R.id.tv_phone, 6);
        VIEW_IDS.put(R.id.icon_right_white, 7);
        VIEW_IDS.put(R.id.tv_collect_container, 8);
        VIEW_IDS.put(R.id.tv_collect, 9);
        VIEW_IDS.put(R.id.tv_message_container, 10);
        VIEW_IDS.put(R.id.tv_message, 11);
        VIEW_IDS.put(R.id.tv_zan_container, 12);
        VIEW_IDS.put(R.id.tv_zan, 13);
        VIEW_IDS.put(R.id.tv_banned_container, 14);
        VIEW_IDS.put(R.id.tv_banned, 15);
        VIEW_IDS.put(R.id.tv_history_container, 16);
        VIEW_IDS.put(R.id.tv_history, 17);
        VIEW_IDS.put(R.id.tv_score_container, 18);
        VIEW_IDS.put(R.id.tv_score, 19);
        VIEW_IDS.put(R.id.tv_hot_line_container, 20);
        VIEW_IDS.put(R.id.tv_hot_line, 21);
        VIEW_IDS.put(R.id.tv_account_container, 22);
        VIEW_IDS.put(R.id.tv_account, 23);
        VIEW_IDS.put(R.id.tv_service_container, 24);
        VIEW_IDS.put(R.id.tv_service, 25);
        VIEW_IDS.put(R.id.tv_textSize_container, 26);
        VIEW_IDS.put(R.id.tv_clear_container, 27);
        VIEW_IDS.put(R.id.tv_clear, 28);
        VIEW_IDS.put(R.id.iv_clear, 29);
        VIEW_IDS.put(R.id.tv_clear_data, 30);
        VIEW_IDS.put(R.id.tv_sys_container, 31);
        VIEW_IDS.put(R.id.tv_sys, 32);
        VIEW_IDS.put(R.id.tv_feedback_container, 33);
        VIEW_IDS.put(R.id.tv_about_us_container, 34);
        VIEW_IDS.put(R.id.tv_about_us, 35);
        VIEW_IDS.put(R.id.tv_version_container, 36);
        VIEW_IDS.put(R.id.tv_version, 37);
    }

    @NonNull
    public final ScrollView rootScrollView;
    /**
     * -1 keeps the binding pending until the first executeBindings; the constructor lowers it to
     * 0x1.
     */
    public long dirtyFlags = -1;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is root slot 0 plus the 37 ids mapped above; adding an id needs a new slot and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, INCLUDES, VIEW_IDS));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MyFragmentBinding's constructor order, not slot order. For example,
        // bindings[7] (icon_right_white) comes first as an ImageView and bindings[1] (view_header)
        // comes last as a RelativeLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[29]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[35]
                , (RelativeLayout) bindings[34]
                , (TextView) bindings[23]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[28]
                , (RelativeLayout) bindings[27]
                , (TextView) bindings[30]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[33]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[21]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[25]
                , (RelativeLayout) bindings[24]
                , (TextView) bindings[32]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[26]
                , (TextView) bindings[37]
                , (RelativeLayout) bindings[36]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[1]
        );
        // Slot 0 is the root ScrollView; it is kept here rather than passed to the superclass.
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to root. invalidateAll runs
        // last, once every field is set.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since nothing here is a variable or an observed field.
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no views are updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
