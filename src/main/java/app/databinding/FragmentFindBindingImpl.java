/*
 * Binds fragment_find, whose only mapped child is the included layout_bar. The constructor fills a
 * two-slot array (root and include), registers the include as contained and invalidates. Later
 * lifecycle, invalidate, pending and execute calls are each passed down to the include. Bit 0x1
 * records a change on the include, and 0x2 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynerex.R;

public class FragmentFindBindingImpl extends FragmentFindBinding {
  @Nullable
  public static final IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includes = new IncludedLayouts(2);
    // The include hangs under slot 0 and takes slot 1. With viewsWithIds null, no other views are
    // mapped.
    includes.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {R.layout.layout_bar});
    viewsWithIds = null;
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the single watched local field, which onFieldChange sees as index 0.
    super(bindingComponent, root, 1, (LayoutBarBinding) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the include's container, so the include's rebind requests are raised
    // through here.
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.viewTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding's flags or the include's are non-zero.
    if (viewTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    viewTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    switch (index) {
      case 0 :
        return onChangeViewTopBar((LayoutBarBinding) localFieldObj, fieldId);
    }
    return false;
  }

  private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; other ids return false.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the include executes its own bindings.
      dirtyFlags = 0L;
    }
    // batch finished
    executeBindingsOn(viewTopBar);
  }
}
