/*
 * Concrete binding for activity_my_favorite. The static tables tell mapBindings where each view
 * lands in a nine-slot array: slot 0 is the root, slot 1 the included layout_bar binding, and
 * slots 2 to 8 the plain views. The included top bar is the only observed field (local field 0). A
 * change to it sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears every bit
 * and then runs the top bar's pending bindings. Lifecycle owner, invalidation and pending checks
 * are forwarded to the top bar, so parent and child refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynerex.R;

public class MyFavoriteBindingImpl extends MyFavoriteBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The include sits inside the view at index 0, the root; its tag "layout_bar" is inflated into
    // slot 1 from R.layout.layout_bar.
    sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sr_layout, 2);
    sViewsWithIds.put(R.id.favorite_list, 3);
    sViewsWithIds.put(R.id.bottom_operate_container, 4);
    sViewsWithIds.put(R.id.bottom_layout_top_line, 5);
    sViewsWithIds.put(R.id.bottom_middle_line, 6);
    sViewsWithIds.put(R.id.select_all_text_view, 7);
    sViewsWithIds.put(R.id.delete_text_view, 8);
  }

  /**
   * Every bit is set at start, so a pending bind is reported until executeBindings first clears
   * it.
   */
  public long mDirtyFlags = -1L;

  public MyFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public MyFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single slot watched for the included top bar, matching
    // case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (View) bindings[5]
        , (View) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[7]
        , (SwipeRefreshLayout) bindings[2]
        , (LayoutBarBinding) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Makes this binding the top bar's container, so the child's rebind requests go through this
    // one.
    setContainedBinding(this.topBarInclude);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits one bit above the top-bar bit and marks a full rebind.
        mDirtyFlags = 0x2L;
    }
    topBarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still counts as pending while the included bar has unapplied changes.
    if (topBarInclude.hasPendingBindings()) {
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
    topBarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTopBar((LayoutBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(LayoutBarBinding TopBarInclude, int fieldId) {
    // Field id 0 means the whole included binding changed.
    if (fieldId == 0) {
      synchronized(this) {
              // Setting 0x1 keeps hasPendingBindings true until the next executeBindings.
              mDirtyFlags |= 0x1L;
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
    // Flags are cleared before the child runs, so a change reported during the child's bind sets
    // its bit again rather than being wiped.
    executeBindingsOn(topBarInclude);
  }
}
