// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, 2.9.x is JitPack-only and not
// served by any registry; 3.x is served but has another API). Written from this app's callers.
package com.chad.library.adapter.base.entity;

/**
 * A row of a multi-type list: the adapter picks the row's layout by {@link #getItemType()}.
 */
public interface MultiItemEntity {
    int getItemType();
}
