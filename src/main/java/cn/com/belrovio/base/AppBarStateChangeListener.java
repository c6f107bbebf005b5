package cn.com.belrovio.base;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports an AppBarLayout's state only when it changes: fully expanded, fully collapsed, or in
 * between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        onProgress(range == 0 ? 0f : Math.min(1f, Math.abs(verticalOffset) / (float) range));
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /** How far the bar has collapsed, on every offset change: 0 expanded, 1 fully collapsed. */
    public void onProgress(float progress) {
    }
}
