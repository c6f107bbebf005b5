/*
 * Binds layout_story_header by mapping its root and title field into a two-slot array and handing
 * the field to the parent. It has no variables or watched fields, so its binding cycle just sets
 * and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.cynerex.R;

public class LayoutStoryHeaderBindingImpl extends LayoutStoryHeaderBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * et_title takes slot 1 and the LinearLayout root takes slot 0, hence size 2 in mapBindings.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.et_title, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set at start; invalidateAll in the constructor narrows them to 0x1.
   */
  public long dirtyFlags = -1;

  public LayoutStoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public LayoutStoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout's tag on the root so that setRootTag can put this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    // No data to apply, so executing just marks the binding clean.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
