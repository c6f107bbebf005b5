/*
 * Fills EmailRegisterCheckBinding from an inflated email check-code layout and keeps its included
 * top bar binding in step with it. Construction walks the view tree once with the include and id
 * tables, casts the slots into the base fields, links the top bar as a contained binding and
 * schedules a first rebind. After that, lifecycle owner, pending checks, invalidation and rebinds
 * are each passed on to the top bar, so the pair acts as one binding. The dirty-flag long, guarded
 * by the instance lock, records invalidate-all in bit 0x2 and a top bar change in bit 0x1.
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

public class EmailRegisterCheckBindingImpl extends EmailRegisterCheckBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 14 slots: the root at 0, the included top bar at 1, and twelve id-tagged views at 2 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Inside the view at slot 0, the include named layout_bar is bound as a layout_bar binding and
    // stored in slot 1, which the constructor casts to LayoutBarBinding.
    sIncludes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.input_email_check_code, 2);
    sViewsWithIds.put(AppResources.id.email_account, 3);
    sViewsWithIds.put(AppResources.id.line1, 4);
    sViewsWithIds.put(AppResources.id.send_check_code, 5);
    sViewsWithIds.put(AppResources.id.check_code_edit_text, 6);
    sViewsWithIds.put(AppResources.id.line2, 7);
    sViewsWithIds.put(AppResources.id.next_btn, 8);
    sViewsWithIds.put(AppResources.id.agreement_container, 9);
    sViewsWithIds.put(AppResources.id.agreement1, 10);
    sViewsWithIds.put(AppResources.id.agreement_service_rule, 11);
    sViewsWithIds.put(AppResources.id.and, 12);
    sViewsWithIds.put(AppResources.id.privacy_policy, 13);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public EmailRegisterCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Must equal the slot count given to sIncludes, 14, or the highest slot would fall outside the
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public EmailRegisterCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's alphabetical fields, so slot numbers jump around:
    // slot 10 (agreement1) comes first and slot 1, the top bar, comes last. One local field gives
    // onFieldChange its only id, 0.
    super(bindingComponent, root, 1, (TextView) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (EditText) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[5], (LayoutBarBinding) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the top bar's container, so rebind requests from the top bar are routed
    // through this binding.
    setContainedBinding(this.topBarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The top bar gets the same owner, so its observers follow the same lifecycle as this binding.
    this.topBarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding's flags or the top bar's own bindings are dirty.
    if (this.topBarInclude.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind. The top bar is invalidated too, so both rebind on the next
      // pass.
      this.mDirtyFlags = 2L;
    }
    this.topBarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTopBar((LayoutBarBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Field id 0 sets bit 0x1; for example, flags of 0x2 after invalidateAll become 0x3.
        // Returning true asks for a rebind; other field ids return false and change nothing.
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the nested pass, so a change raised during it sets its bit again
      // instead of being wiped.
      this.mDirtyFlags = 0L;
    }
    // Runs the top bar's pending bindings as part of this binding's pass.
    ViewDataBinding.executeBindingsOn(this.topBarInclude);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is ignored and any id reports as set.
    boolean variableSet = true;
    return variableSet;
  }
}
