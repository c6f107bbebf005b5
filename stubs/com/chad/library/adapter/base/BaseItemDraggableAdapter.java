// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, 2.9.x is JitPack-only and not
// served by any registry; 3.x is served but has another API). Written from this app's callers.
package com.chad.library.adapter.base;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * BaseQuickAdapter whose rows can be dragged to a new place through an ItemTouchHelper built on an
 * ItemDragAndSwipeCallback. Moving a row reorders the data list itself.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private ItemTouchHelper itemTouchHelper;
    private int toggleViewId = 0;
    private boolean dragOnLongPress = true;
    private boolean itemDragEnabled = false;
    private OnItemDragListener onItemDragListener;

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Rows are picked up from the view toggleViewId (0: the whole row), by a long press or, with
     * dragOnLongPress false, as soon as it is touched.
     */
    public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        this.itemDragEnabled = true;
        this.itemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        this.dragOnLongPress = dragOnLongPress;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (itemTouchHelper == null || !itemDragEnabled || isFixedViewType(holder.getItemViewType())) {
            return;
        }
        View handle = toggleViewId == 0 ? holder.itemView : holder.getView(toggleViewId);
        if (handle == null) {
            return;
        }
        if (dragOnLongPress) {
            handle.setOnLongClickListener(v -> {
                if (itemDragEnabled) {
                    itemTouchHelper.startDrag(holder);
                }
                return true;
            });
        } else {
            handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && itemDragEnabled) {
                    itemTouchHelper.startDrag(holder);
                    return true;
                }
                return false;
            });
        }
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }

    /** Called by ItemDragAndSwipeCallback when a row is picked up. */
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null && itemDragEnabled) {
            onItemDragListener.onItemDragStart(viewHolder, dataPosition(viewHolder));
        }
    }

    /** Called by ItemDragAndSwipeCallback when the dragged row passes over another one. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = dataPosition(source);
        int to = dataPosition(target);
        if (inRange(from) && inRange(to)) {
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        if (onItemDragListener != null && itemDragEnabled) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    /** Called by ItemDragAndSwipeCallback when the row is dropped. */
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null && itemDragEnabled) {
            onItemDragListener.onItemDragEnd(viewHolder, dataPosition(viewHolder));
        }
    }
}
