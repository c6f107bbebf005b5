/*
 * Concrete binding for activity_system_setting. It maps the inflated hierarchy into 29 slots,
 * casts each slot to the type its parent class expects, and forwards invalidation, the lifecycle
 * owner and pending bindings to the included bar. Slot 0 is the root RelativeLayout, slot 1 is the
 * bar, and slots 2 to 28 are views looked up by id. dirtyFlags uses 2 for a full invalidation and
 * 0x1 for a change on the bar. executeBindings() clears both and then runs only the bar's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.view.SwitchButton;

public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(29);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Index 0 names the root as the view that holds the include. The bar's binding goes into slot
    // 1, which is why the id table below starts at 2.
    includedLayouts.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
    viewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot, and the constructor depends on these numbers. For
    // example, btn_dark_pattern at 20 is cast to SwitchButton and passed first, as btnDarkPattern.
    viewsWithIds.put(AppResources.id.tv_change_password_container, 2);
    viewsWithIds.put(AppResources.id.tv_change_password, 3);
    viewsWithIds.put(AppResources.id.iv_change_password, 4);
    viewsWithIds.put(AppResources.id.tv_username_data, 5);
    viewsWithIds.put(AppResources.id.tv_language_container, 6);
    viewsWithIds.put(AppResources.id.tv_language, 7);
    viewsWithIds.put(AppResources.id.iv_language, 8);
    viewsWithIds.put(AppResources.id.tv_language_data, 9);
    viewsWithIds.put(AppResources.id.tv_movie_playing_container, 10);
    viewsWithIds.put(AppResources.id.tv_movie_playing, 11);
    viewsWithIds.put(AppResources.id.iv_movie_playing, 12);
    viewsWithIds.put(AppResources.id.tv_movie_playing_data, 13);
    viewsWithIds.put(AppResources.id.tv_player_float_container, 14);
    viewsWithIds.put(AppResources.id.tv_player_float, 15);
    viewsWithIds.put(AppResources.id.iv_player_float, 16);
    viewsWithIds.put(AppResources.id.tv_player_float_data, 17);
    viewsWithIds.put(AppResources.id.tv_dark_pattern, 18);
    viewsWithIds.put(AppResources.id.tv_dark, 19);
    viewsWithIds.put(AppResources.id.btn_dark_pattern, 20);
    viewsWithIds.put(AppResources.id.tv_notice_container, 21);
    viewsWithIds.put(AppResources.id.tv_notice, 22);
    viewsWithIds.put(AppResources.id.btn_push, 23);
    viewsWithIds.put(AppResources.id.tv_account_container, 24);
    viewsWithIds.put(AppResources.id.tv_account, 25);
    viewsWithIds.put(AppResources.id.iv_account, 26);
    viewsWithIds.put(AppResources.id.tv_account_data, 27);
    viewsWithIds.put(AppResources.id.logout_btn, 28);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Every bit is set until invalidateAll() in the constructor replaces the value with 2.
   */
  public long dirtyFlags = -1L;

  public ActivitySystemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the number of slots: the root, the bar and the 27 id entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
  }
  public ActivitySystemSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parameter order of ActivitySystemSettingBinding, not slot order: the
    // first is slot 20, then 23, 26 and 4. If a slot number above changes without the matching
    // index here, the wrong view is cast, which fails at run time when the types differ.
    super(bindingComponent, root, 1
        , (SwitchButton) bindings[20]
        , (SwitchButton) bindings[23]
        , (ImageView) bindings[26]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[12]
        , (ImageView) bindings[16]
        , (TextView) bindings[28]
        , (LayoutBarBinding) bindings[1]
        , (TextView) bindings[25]
        , (RelativeLayout) bindings[24]
        , (TextView) bindings[27]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[19]
        , (RelativeLayout) bindings[18]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[22]
        , (RelativeLayout) bindings[21]
        , (TextView) bindings[15]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the bar to this binding, so a rebind that the bar requests goes through this binding.
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This binding's flags are checked under the lock. The bar is checked outside it, through its
    // own hasPendingBindings().
    if (topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    topBar.invalidateAll();
    // Schedules a pass that runs executeBindings(). The bar was invalidated first, so that pass
    // finds the bar dirty as well.
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The bar gets the same owner, so its observers follow the same lifecycle as this binding.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bar. It is the only observed field, given the count of 1 passed to the
    // parent constructor.
    switch (localFieldId) {
      case 0 :
        return onTopBarChanged((LayoutBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTopBarChanged(LayoutBarBinding TopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 marks a bar change. invalidateAll() uses 2, so the bits do not collide.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.topBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and keeps nothing, so no variable affects the views.
    return true;
  }
}
