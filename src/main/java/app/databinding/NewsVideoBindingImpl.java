/*
 * Concrete ActivityVideoDetailsBinding for a layout that includes layout_bar and
 * layout_news_listen alongside a progress bar, a video container, a RecyclerView and a content
 * frame. mapBindings fills a seven-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2
 * are the included bindings, and slots 3 to 6 are the plain views. Both includes are observed:
 * listenLayout is local field 0 with dirty bit 0x1, and viewTopBar is local field 1 with bit 0x2.
 * invalidateAll uses 0x4. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public class NewsVideoBindingImpl extends ActivityVideoDetailsBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // Both includes sit under the root at index 0; tags, slots and layout ids line up by position,
    // so "layout_news_listen" goes to slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"layout_bar", "layout_news_listen"},
            new int[] {1, 2},
            new int[] {R.layout.layout_bar, R.layout.layout_news_listen});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.video_container, 4);
    sViewsWithIds.put(R.id.recycle_view, 5);
    sViewsWithIds.put(R.id.fl_content, 6);
  }

  public long mDirtyFlags = -1L;

  /**
   * Kept in this class because the superclass receives only the six non-root slots.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public NewsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public NewsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two cases handled in onFieldChange.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[6]
        , (NewsListenBinding) bindings[2]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[5]
        , (FrameLayout) bindings[4]
        , (LayoutBarBinding) bindings[1]
        );
    // Registering both includes as contained bindings lets their rebind requests reach this
    // binding.
    setContainedBinding(this.listenLayout);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits above both include bits and means rebind everything.
        mDirtyFlags = 0x4L;
    }
    viewTopBar.invalidateAll();
    listenLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewTopBar.hasPendingBindings()) {
        return true;
    }
    if (listenLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewTopBar.setLifecycleOwner(lifecycleOwner);
    listenLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids follow the watch order: 0 is listenLayout and 1 is viewTopBar; any other id
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeListenLayout((NewsListenBinding) object, fieldId);
        case 1 :
            return onChangeViewTopBar((LayoutBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListenLayout(NewsListenBinding ListenLayout, int fieldId) {
    // Field id 0 means the whole included binding changed.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
    // As with the listen layout, only a whole-binding change (field id 0) sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The top bar runs before the listen layout, and both run after the flags are reset.
    executeBindingsOn(viewTopBar);
    executeBindingsOn(listenLayout);
  }
}
