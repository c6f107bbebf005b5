package media;

import android.content.Context;

import com.renravia.jsplayersdk.JSPlayer;

/**
 * Where each played source got to: the position is kept per source URL (per room for a room
 * without one) in the shared preferences file "jsplayer_history".
 */
public class PlaybackHistory {
    public static final String PREFS = "jsplayer_history";

    private static final PlaybackHistory INSTANCE = new PlaybackHistory();

    public static PlaybackHistory getInstance() {
        return INSTANCE;
    }

    public void savePosition(JSPlayer player, long position) {
        String key = player.getCurrentUrl() != null ? player.getCurrentUrl() : "room:" + player.getRoomID();
        player.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(key, position).apply();
    }
}
