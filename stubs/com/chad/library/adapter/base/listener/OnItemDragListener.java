// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, 2.9.x is JitPack-only and not
// served by any registry; 3.x is served but has another API). Written from this app's callers.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row of a BaseItemDraggableAdapter is picked up, moved over another row, and dropped.
 * Positions are data positions (header excluded).
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
