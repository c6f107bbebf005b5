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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.AppResources;

public class NewsListFragmentBindingImpl extends SpecialBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // The bar include sits inside the view at slot 0 (the root) and takes slot 1 of the bindings
    // array.
    includedLayouts.setIncludes(0, new String[] {"layout_bar"}, new int[] {1}, new int[] {AppResources.layout.layout_bar});
    viewsWithIds = new SparseIntArray();
    // Slots 0 and 1 belong to the root and the include, so id-mapped views start at 2. That gives
    // 4 slots, matching IncludedLayouts(4) and the count passed to mapBindings.
    viewsWithIds.put(AppResources.id.sr_layout, 2);
    viewsWithIds.put(AppResources.id.recycle_view, 3);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Every bit is set until invalidateAll() in the constructor replaces the value with 2.
   */
  public long dirtyFlags = -1L;

  public NewsListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  public NewsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, the included bar, which arrives in onFieldChange as local field id
    // 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (LayoutBarBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    // invalidateAll() sets dirtyFlags to 2 and calls the bar's own invalidateAll(), so hasPendingBindings() reports pending work from the
    // start.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are checked under the lock. The bar is checked outside it, through
    // its own hasPendingBindings().
    if (viewTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    viewTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTopBarChanged((LayoutBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTopBarChanged(LayoutBarBinding ViewTopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 records a change on the bar. invalidateAll() uses 2, so the two bits never overlap.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags are cleared under the lock before the bar executes. A bar change reported during
   * execution therefore sets 0x1 again instead of being lost.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.viewTopBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and nothing is stored.
    return true;
  }
}
