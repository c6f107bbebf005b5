/*
 * Builds a ReadPaperBinding from an inflated read-paper layout and drives its included top bar
 * binding alongside it. The constructor maps 21 slots in one tree walk, casts them into the base
 * fields, registers the top bar as a contained binding, tags the root and requests a first rebind.
 * From then on, setLifecycleOwner, hasPendingBindings, invalidateAll and executeBindings each also
 * act on the top bar. Shared state is the dirty-flag long, read and written under the instance
 * lock: bit 0x2 means invalidate-all and bit 0x1 means the top bar reported a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

import calendar.CalendarView;

public class ReadPaperBindingImpl extends ReadPaperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 21 slots: the root at 0, the top bar include at 1 and nineteen id-tagged views at 2 to 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // The include named layout_bar under the root view is inflated as layout_bar and its binding
    // is placed in slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this order; the constructor reads each view back by the number stored
    // here.
    sViewsWithIds.put(AppResources.id.content, 2);
    sViewsWithIds.put(AppResources.id.frame_page, 3);
    sViewsWithIds.put(AppResources.id.recycle_page, 4);
    sViewsWithIds.put(AppResources.id.week_view_fl, 5);
    sViewsWithIds.put(AppResources.id.calendarView, 6);
    sViewsWithIds.put(AppResources.id.date_picker_container, 7);
    sViewsWithIds.put(AppResources.id.date_picker, 8);
    sViewsWithIds.put(AppResources.id.tv_confirm, 9);
    sViewsWithIds.put(AppResources.id.frame_news, 10);
    sViewsWithIds.put(AppResources.id.tv_tl, 11);
    sViewsWithIds.put(AppResources.id.recycle_news, 12);
    sViewsWithIds.put(AppResources.id.container_bottom, 13);
    sViewsWithIds.put(AppResources.id.txt_save_bottom, 14);
    sViewsWithIds.put(AppResources.id.txt_share_bottom, 15);
    sViewsWithIds.put(AppResources.id.txt_identify_qrcode, 16);
    sViewsWithIds.put(AppResources.id.ll_tool, 17);
    sViewsWithIds.put(AppResources.id.iv_pager, 18);
    sViewsWithIds.put(AppResources.id.iv_list, 19);
    sViewsWithIds.put(AppResources.id.iv_data, 20);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ReadPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must match sIncludes, 21; a smaller value would leave the higher slots, up to
    // iv_data at 20, without room.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public ReadPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's alphabetical order, so slot 6 (calendarView) comes first
    // and slot 5 (weekViewFl) last, with the top bar from slot 1 just before it. 1 local field
    // reserves id 0 for onFieldChange.
    super(bindingComponent, root, 1, (CalendarView) bindings[6], (RelativeLayout) bindings[13], (FrameLayout) bindings[2], (DatePicker) bindings[8], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (RelativeLayout) bindings[3], (ImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[18], (LinearLayout) bindings[17], (RecyclerView) bindings[12], (RecyclerView) bindings[4], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[15], (LayoutBarBinding) bindings[1], (RelativeLayout) bindings[5]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the top bar to this binding, so rebind requests from the top bar go through this one.
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    // Runs after every field and tag is set, because it touches viewTopBar and schedules a rebind
    // of the whole pair.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this the top bar would keep its previous owner.
    this.viewTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, after this binding's own flags have been found clear.
    if (this.viewTopBar.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any earlier bits with 0x2; for example, 0x1 becomes 0x2. The top bar is
      // invalidated before requestRebind schedules the pass.
      this.mDirtyFlags = 2L;
    }
    this.viewTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Id 0 is the only slot declared by passing 1 to the base constructor; unknown ids return
        // false.
        return onChangeViewTopBar((LayoutBarBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Field id 0 ORs in 0x1, keeping bit 0x2 if set; the result 0x3 still counts as pending.
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing comes first so changes raised during the nested pass are kept for the next one.
      this.mDirtyFlags = 0L;
    }
    // Runs the top bar's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(this.viewTopBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so any id reports as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }
}
