// Part of the local server that stands in for the app's backend: the live-room API that the
// player SDK (com.renravia.jsplayersdk, liveclient.LiveApiClient) calls, whose real server cannot
// be reached from here. Rooms come from seed.json's "liveRooms".
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The live rooms and their API under /live: POST /live/api/liveRoom/getLiveRoom.action (room
 * info), /live/api/liveTask/playAddress.action (an HLS address on this server) and /live/p (the
 * status poll). Bodies are the SDK's JSON request entities; replies are bare JSON with "result"
 * 0 (Succed), 1 (Error) or 2 (RoomIsNoPublic). Room status: 0 Wait, 1 Live, 2 Vod; vodStatus: 0
 * Live, 1 VodOn (replay ready), 2 VodOff.
 *
 * A room with "goesLiveAfterSeconds" waits that long after the server starts and then is live. A
 * poll reports, in its "type" bit mask, only what changed since that client (its userCode) last
 * got the room or polled it: 0x1 liveStatus, 0x2 commendNum, 0x4 playCount, 0x8 activityTime,
 * 0x10 vodStatus.
 */
final class LiveRooms {
    private final String base;
    private final long startedAt = System.currentTimeMillis();
    private final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
    private final Map<Long, Integer> playCounts = new HashMap<>();
    /** Per client and room: what it was last told (liveStatus, commendNum, playCount, activityTime, vodStatus). */
    private final Map<String, long[]> told = new HashMap<>();

    LiveRooms(JsonArray seedRooms, String base) {
        this.base = base;
        for (JsonElement e : seedRooms) {
            JsonObject room = e.getAsJsonObject();
            rooms.put(room.get("roomID").getAsLong(), room);
            playCounts.put(room.get("roomID").getAsLong(), (int) DataStore.num(room, "playCount"));
        }
    }

    /** The reply for a /live/ path, or null when the path is not one of the API's. */
    synchronized JsonObject handle(String path, JsonObject body) {
        long roomId = (long) DataStore.num(body, "roomID");
        String client = DataStore.str(body, "userCode") == null ? "" : DataStore.str(body, "userCode");
        switch (path) {
            case "/live/api/liveRoom/getLiveRoom.action":
                return getLiveRoom(roomId, client);
            case "/live/api/liveTask/playAddress.action":
                return playAddress(roomId, (long) DataStore.num(body, "liveID"), (int) DataStore.num(body, "playType"));
            case "/live/p":
                return status(roomId, client);
            default:
                return null;
        }
    }

    private static JsonObject result(int result) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        return o;
    }

    private boolean hasGoneLive(JsonObject room) {
        return room.has("goesLiveAfterSeconds")
                && System.currentTimeMillis() - startedAt >= room.get("goesLiveAfterSeconds").getAsLong() * 1000L;
    }

    private int status(JsonObject room) {
        return hasGoneLive(room) ? 1 : (int) DataStore.num(room, "status");
    }

    private int vodStatus(JsonObject room) {
        return hasGoneLive(room) ? 0 : (int) DataStore.num(room, "vodStatus");
    }

    private long[] now(long roomId, JsonObject room) {
        return new long[] {status(room), (long) DataStore.num(room, "commendNum"), playCounts.get(roomId),
                (long) DataStore.num(room, "activityTime"), vodStatus(room)};
    }

    private JsonObject getLiveRoom(long roomId, String client) {
        JsonObject room = rooms.get(roomId);
        if (room == null) {
            return result(1);
        }
        if (room.has("public") && !room.get("public").getAsBoolean()) {
            JsonObject o = result(2);
            o.addProperty("roomID", roomId);
            o.addProperty("status", 0);
            o.addProperty("vodStatus", 2);
            return o;
        }
        JsonObject o = result(0);
        o.addProperty("roomID", roomId);
        o.addProperty("title", DataStore.str(room, "title"));
        o.addProperty("status", status(room));
        o.addProperty("vodStatus", vodStatus(room));
        o.addProperty("roomPic", DataStore.str(room, "roomPic"));
        o.addProperty("playCount", playCounts.get(roomId));
        o.addProperty("commendNum", (long) DataStore.num(room, "commendNum"));
        o.add("lives", room.has("lives") ? room.get("lives").deepCopy() : new JsonArray());
        told.put(client + "/" + roomId, now(roomId, room));
        return o;
    }

    private JsonObject playAddress(long roomId, long liveId, int playType) {
        JsonObject room = rooms.get(roomId);
        if (room == null || (room.has("public") && !room.get("public").getAsBoolean())) {
            return result(1);
        }
        String hls = null;
        if (playType == 0 && liveId <= 0 && status(room) == 1 && vodStatus(room) == 0) {
            hls = base + "/media/live-room-" + roomId + ".m3u8";
        } else if (playType == 1 && vodStatus(room) == 1 && room.has("lives")) {
            for (JsonElement e : room.getAsJsonArray("lives")) {
                if (e.getAsJsonObject().get("liveID").getAsLong() == liveId) {
                    hls = base + "/media/replay-" + liveId + ".m3u8";
                }
            }
        }
        if (hls == null) {
            return result(1);
        }
        playCounts.merge(roomId, 1, Integer::sum);
        JsonObject o = result(0);
        o.addProperty("hls", hls);
        return o;
    }

    private JsonObject status(long roomId, String client) {
        JsonObject room = rooms.get(roomId);
        if (room == null) {
            return result(1);
        }
        if (room.has("public") && !room.get("public").getAsBoolean()) {
            return result(2);
        }
        long[] current = now(roomId, room);
        long[] last = told.get(client + "/" + roomId);
        int[] bits = {0x1, 0x2, 0x4, 0x8, 0x10};
        int type = 0;
        for (int i = 0; i < bits.length; i++) {
            if (last == null || last[i] != current[i]) {
                type |= bits[i];
            }
        }
        told.put(client + "/" + roomId, current);
        JsonObject o = result(0);
        o.addProperty("type", type);
        o.addProperty("liveStatus", current[0]);
        o.addProperty("commendNum", current[1]);
        o.addProperty("playCount", current[2]);
        o.addProperty("activityTime", current[3]);
        o.addProperty("vodStatus", current[4]);
        return o;
    }
}
