/*
 * Concrete binding for activity_more_news. It maps the inflated views into three slots, passes the
 * list and the included bar to ActivityMoreNewsBinding, and tracks pending work in dirtyFlags. The
 * bar is the only observed local field, so a change on the bar sets bit 0x1 and a full
 * invalidation sets 2. executeBindings() clears the flags and runs the bar's bindings; no view of
 * this layout gets a bound value of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

public class ActivityMoreNewsBindingImpl extends ActivityMoreNewsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // The include named layout_bar inside the root (slot 0) is bound into slot 1 as a
    // LayoutBarBinding. The view with id recycle_view takes slot 2, which makes the three slots
    // requested here and in mapBindings.
    includedLayouts.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.id.recycle_view, 2);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Every bit is set until invalidateAll() in the constructor replaces the value with 2.
   */
  public long dirtyFlags = -1L;

  public ActivityMoreNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  public ActivityMoreNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (LayoutBarBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the bar to this binding, so a rebind that the bar requests is routed through this
    // binding.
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
    // The bar is invalidated as well, so the next pass, which calls executeBindingsOn(topBar),
    // refreshes it too.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bar, the only observed slot because the constructor passes a count of
    // 1. Any other id reports no change.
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
    // Reports every id as handled and stores nothing.
    return true;
  }
}
