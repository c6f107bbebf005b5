/*
 * Concrete binding for activity_channel_selected. The constructor maps the inflated view tree into
 * a nine-slot array and passes each slot to the parent's fields. The layout declares no variables
 * or watched fields, so the binding cycle only sets and clears a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

public class ActivityChannelSelectedBindingImpl extends ActivityChannelSelectedBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight ids take
   * slots 1 to 8, which matches the size 9 given to mapBindings.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.top_bar_include, 1);
    viewsWithIds.put(R.id.top_title, 2);
    viewsWithIds.put(R.id.img_right, 3);
    viewsWithIds.put(R.id.title, 4);
    viewsWithIds.put(R.id.recycle_view, 5);
    viewsWithIds.put(R.id.all_column, 6);
    viewsWithIds.put(R.id.top_tags_recycler, 7);
    viewsWithIds.put(R.id.content_recycler, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, so a fresh
   * binding still reports pending work until executeBindings runs.
   */
  public long dirtyFlags = -1;

  public ActivityChannelSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public ActivityChannelSelectedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots follow viewsWithIds: all_column was put at 6, for example, so bindings[6] becomes
    // allColumn.
    super(bindingComponent, root, 0, (TextView) bindings[6],
        (RecyclerView) bindings[8], (RelativeLayout) bindings[3], (RecyclerView) bindings[5],
        (TextView) bindings[4], (RelativeLayout) bindings[1], (RecyclerView) bindings[7],
        (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the layout placed on the root so that setRootTag can store this binding there
    // instead.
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
    // Nothing is bound from data, so executing only marks the binding clean.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
