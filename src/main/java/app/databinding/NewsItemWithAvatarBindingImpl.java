/*
 * Concrete binding for a list item layout with no includes and no observed fields. It maps the
 * root and seven views found by id into eight slots and passes them to ItemMyMessageBinding.
 * dirtyFlags is the only state: invalidateAll() sets it to 0x1, and executeBindings() clears it
 * without touching any view, so a binding pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynerex.AppResources;

public class NewsItemWithAvatarBindingImpl extends ItemMyMessageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.id.iv_head, 1);
    viewsWithIds.put(AppResources.id.tv_username, 2);
    viewsWithIds.put(AppResources.id.tv_time, 3);
    viewsWithIds.put(AppResources.id.tv_preview, 4);
    viewsWithIds.put(AppResources.id.iv_blur_icon, 5);
    viewsWithIds.put(AppResources.id.iv_icon, 6);
    viewsWithIds.put(AppResources.id.tv_title, 7);
  }

  /**
   * Starts with every bit set; after the constructor runs it holds 0x1 until executeBindings()
   * sets it to 0.
   */
  public long dirtyFlags = -1L;

  public NewsItemWithAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: slot 0 for the root and slots 1 to 7 from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  public NewsItemWithAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 0 observed local fields means nothing is observed, and onFieldChange() returns
    // false for every call.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.viewItem.setTag(null);
    setRootTag(root);
    // invalidateAll() sets dirtyFlags to 0x1, so hasPendingBindings() returns true until executeBindings() runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
