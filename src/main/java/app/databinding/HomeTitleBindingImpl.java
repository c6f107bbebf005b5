/*
 * Binds the views of a title bar layout to a LayoutMainBarBinding without any data variables. The
 * constructor maps seven ids plus the root into an eight-slot array, hands the views to the
 * superclass, tags the root and schedules a first bind. After that the single dirty bit only
 * tracks whether that bind has run, since executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynerex.R;

import com.xj.marqueeview.MarqueeView;

public class HomeTitleBindingImpl extends LayoutMainBarBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills; slot 0 is reserved for the
    // root view, which is why the array size is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_logo, 1);
    sViewsWithIds.put(R.id.rl_search_btn, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.search_marqueeView, 4);
    sViewsWithIds.put(R.id.rl_right, 5);
    sViewsWithIds.put(R.id.iv_main_revelation, 6);
    sViewsWithIds.put(R.id.ivMine, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public HomeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public HomeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. The casts must agree with the slot
    // numbers from the static block; for example, slot 4 holds the view registered under
    // search_marqueeView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (MarqueeView) bindings[4]
        , (RelativeLayout) bindings[0]
        );
    this.viewTopSearchBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used here and stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
