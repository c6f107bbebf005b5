// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, 2.9.x is JitPack-only and not
// served by any registry; 3.x is served but has another API). Written from this app's callers.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item tap listener added with RecyclerView.addOnItemTouchListener: a single tap on a data row of a
 * BaseQuickAdapter calls {@link #onSimpleItemClick} with the row's data position. Touches are only
 * watched, never consumed, so the rows still get their own clicks.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv || gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    dispatchTap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatchTap(MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || BaseQuickAdapter.isFixedViewType(holder.getItemViewType())) {
            return;
        }
        onSimpleItemClick(adapter, child, position - adapter.getHeaderLayoutCount());
    }
}
