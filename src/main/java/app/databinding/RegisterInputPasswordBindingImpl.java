/*
 * Fills RegisterInputPasswordBinding from an inflated password-entry layout and keeps the included
 * top bar binding in step with it. One tree walk with the include and id tables yields 17 slots,
 * which the constructor casts into the base fields before linking the top bar, tagging the root
 * and requesting the first rebind. Lifecycle owner, pending checks, invalidation and rebinds are
 * all passed on to the top bar. The dirty-flag long, guarded by the instance lock, uses bit 0x2
 * for invalidate-all and bit 0x1 for a top bar change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.AppResources;

public class RegisterInputPasswordBindingImpl extends RegisterInputPasswordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: the root at 0, the top bar include at 1 and fifteen id-tagged views at 2 to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Binds the include named layout_bar inside the root as a layout_bar binding at slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.account_name, 2);
    sViewsWithIds.put(AppResources.id.account_num, 3);
    sViewsWithIds.put(AppResources.id.line1, 4);
    sViewsWithIds.put(AppResources.id.new_password_name, 5);
    sViewsWithIds.put(AppResources.id.new_password_et, 6);
    sViewsWithIds.put(AppResources.id.line3, 7);
    sViewsWithIds.put(AppResources.id.confine_password_name, 8);
    sViewsWithIds.put(AppResources.id.confine_password_et, 9);
    sViewsWithIds.put(AppResources.id.line4, 10);
    sViewsWithIds.put(AppResources.id.done_btn, 11);
    sViewsWithIds.put(AppResources.id.agreement_container, 12);
    sViewsWithIds.put(AppResources.id.agreement1, 13);
    sViewsWithIds.put(AppResources.id.agreement_service_rule, 14);
    sViewsWithIds.put(AppResources.id.and, 15);
    sViewsWithIds.put(AppResources.id.privacy_policy, 16);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RegisterInputPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Must agree with the 17 given to sIncludes; privacy_policy at slot 16 is the highest index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public RegisterInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run alphabetically, so the slot order jumps: 2, 3, 13, 12 and so on, ending with
    // the top bar at slot 1. For example, confinePasswordEt comes from slot 9 and newPasswordEt
    // from slot 6. One local field gives onFieldChange id 0.
    super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (EditText) bindings[9], (TextView) bindings[8], (TextView) bindings[11], (View) bindings[4], (View) bindings[7], (View) bindings[10], (EditText) bindings[6], (TextView) bindings[5], (TextView) bindings[16], (LayoutBarBinding) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the top bar's container, so the top bar's rebind requests are
    // handled here.
    setContainedBinding(this.topBarInclude);
    setRootTag(root);
    // Called last, once topBarInclude is assigned, because invalidateAll uses it.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the top bar's observers tied to the same owner as this binding.
    this.topBarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The top bar may be dirty on its own even when these flags are clear.
    if (this.topBarInclude.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2 and drops any 0x1; the top bar is invalidated too, so the next pass rebinds
      // both.
      this.mDirtyFlags = 2L;
    }
    this.topBarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The only declared local field; other ids return false.
        return onChangeTopBar((LayoutBarBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Field id 0 adds bit 0x1; for example, 0x2 becomes 0x3. Returning true requests a rebind;
        // any other field id is ignored.
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared before the nested pass so that bits set during it survive until the next pass.
      this.mDirtyFlags = 0L;
    }
    // Runs the top bar's pending bindings within this pass.
    ViewDataBinding.executeBindingsOn(this.topBarInclude);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables; any id reports as set and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }
}
