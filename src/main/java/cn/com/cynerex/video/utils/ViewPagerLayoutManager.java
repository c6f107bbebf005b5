/*
 * Extends LinearLayoutManager and attaches a PagerSnapHelper when the list is attached; the helper
 * decides which item comes to rest. Both scroll overrides record the last scroll delta in drift.
 * When scrolling turns idle, the snapped item's position is reported with a flag that marks the
 * last item. A child-attach listener reports the initial page when the first child appears and
 * reports a release, with the direction read from drift, for each child that leaves. Every
 * listener call is skipped while no listener is set.
 */
package cn.com.cynerex.video.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import player.VideoPageListener;

/**
 * A list that pages like a ViewPager: one full-size item at a time, snapped into place. It tells
 * its VideoPageListener when the first page is laid out, when a page comes to rest and when one
 * leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * findSnapView uses this helper to pick the page that has come to rest.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public VideoPageListener listener;
    public RecyclerView recyclerView;
    /** The direction of the last scroll: positive towards later pages. */
    public int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(VideoPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        // Added here and removed in onDetachedFromWindow, so a list that is detached and attached
        // again does not end up with the listener twice.
        view.addOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // Null when the list has no children, and then nothing is reported.
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // For example, with 5 items, coming to rest on position 4 passes true as the
                // second argument, and position 3 passes false.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign of the delta matters to the release callback: dy 30 gives true, dy -30
        // gives false, and 0 also counts as forward.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public final RecyclerView.OnChildAttachStateChangeListener childListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Fires whenever an attach leaves exactly one child, as it does when the first page
            // appears on an empty list.
            if (listener != null && getChildCount() == 1) {
                listener.onInitialPage();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (listener != null) {
                // getPosition reads the detaching view's layout params, which gives the adapter
                // position of the page that left.
                listener.onPageReleased(drift >= 0, getPosition(view));
            }
        }
    };
}
