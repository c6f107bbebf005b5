package com.renravia.jsplayersdk.liveapi.service.model.server;

import com.renravia.jsplayersdk.liveapi.service.model.server.base.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getLiveRoom: the room's status (Const.RoomStatus ordinal), its replay status
 * (LiveRoomPlayerHelper.VodStatus ordinal), its poster and its recorded lives, newest first.
 */
public class LiveRoomGetResponse extends ResponseEntity {
    public int status;
    public int vodStatus;
    public String roomPic;
    public List<LiveInfo> lives = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVodStatus() {
        return vodStatus;
    }

    public String getRoomPic() {
        return roomPic;
    }

    /** Never null: a reply without the list gives an empty one. */
    public List<LiveInfo> getLives() {
        if (lives == null) {
            lives = new ArrayList<>();
        }
        return lives;
    }

    /** One recorded live of the room. */
    public static class LiveInfo {
        public long liveID;

        public long getLiveID() {
            return liveID;
        }
    }
}
