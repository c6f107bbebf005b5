package player;

import android.view.View;
import android.view.ViewGroup;

/** Helpers for the one player view that the lists move from row to row. */
public class PlayerUtils {

    /** Takes a view out of the layout it sits in, so it can be added somewhere else. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
