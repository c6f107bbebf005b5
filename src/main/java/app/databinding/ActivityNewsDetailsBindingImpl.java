/*
 * Binds the activity_news_details layout and keeps its two included layouts in step with it. The
 * constructor maps seven slots (the root, two includes and four views with ids), registers both
 * nested bindings as contained, and invalidates everything. Dirty bits record what changed: 0x1
 * for the listen panel, 0x2 for the top bar and 0x4 for a full invalidate. Lifecycle owner,
 * invalidation, pending checks and execution are each forwarded to both nested bindings, so
 * callers only drive this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding {
  @Nullable
  public static final IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includes = new IncludedLayouts(7);
    // Both includes hang under slot 0, the root, and fill slots 1 and 2 in the order given:
    // layout_bar at 1 and layout_news_listen at 2.
    includes.setIncludes(0, new String[] {"layout_bar", "layout_news_listen"}, new int[] {1, 2}, new int[] {R.layout.layout_bar, R.layout.layout_news_listen});
    viewsWithIds = new SparseIntArray();
    // The plain views take the slots after the includes, 3 to 6. That makes seven in total,
    // matching IncludedLayouts(7) and the count passed to mapBindings.
    viewsWithIds.put(R.id.progressBar, 3);
    viewsWithIds.put(R.id.recycle_view, 4);
    viewsWithIds.put(R.id.fl_content, 5);
    viewsWithIds.put(R.id.fl_full_screen_play, 6);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public ActivityNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public ActivityNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of watched local fields; onFieldChange indexes them as 0 for
    // listenLayout and 1 for viewTopBar.
    super(bindingComponent, root, 2, (FrameLayout) bindings[5],
        (FrameLayout) bindings[6], (NewsListenBinding) bindings[2], (ProgressBar) bindings[3],
        (RecyclerView) bindings[4], (LayoutBarBinding) bindings[1]);
    // Makes this binding the container of listenLayout, so a rebind the nested binding requests is
    // raised through this binding.
    setContainedBinding(this.listenLayout);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner down gives each include the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.viewTopBar.setLifecycleOwner(lifecycleOwner);
    this.listenLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: this binding's own flags first, then each include, stopping at the
    // first that has work.
    if (viewTopBar.hasPendingBindings()) {
      return true;
    }
    if (listenLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit, kept apart from the two per-include change bits.
      dirtyFlags = 0x4L;
    }
    viewTopBar.invalidateAll();
    listenLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    switch (index) {
      case 0 :
        return onChangeListenLayout((NewsListenBinding) localFieldObj, fieldId);
      case 1 :
        return onChangeViewTopBar((LayoutBarBinding) localFieldObj, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 marks a change and sets bit 0x2. Any other id returns false and leaves
   * dirtyFlags as it is.
   */
  private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    return true;
  }

  /**
   * Same rule as onChangeViewTopBar but sets bit 0x1. For example, a change on field 0 with flags
   * at 0 leaves them at 0x1 and returns true.
   */
  public final boolean onChangeListenLayout(NewsListenBinding ListenLayout, int fieldId) {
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
    // Own flags are cleared before the includes run; each include then executes its own pending
    // bindings.
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // batch finished
    executeBindingsOn(viewTopBar);
    executeBindingsOn(listenLayout);
  }
}
