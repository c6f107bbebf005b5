package com.renravia.jsplayersdk.liveapi.service.model.server;

import com.renravia.jsplayersdk.liveapi.service.model.server.base.ResponseEntity;

/**
 * Reply of a room status poll. type is a bit mask of the fields that carry news: 0x1
 * liveStatus, 0x2 commendNum, 0x4 playCount, 0x8 activityTime, 0x10 vodStatus.
 */
public class RoomStatusResponse extends ResponseEntity {
    public byte type;
    public int liveStatus;
    public int playCount;
    public int commendNum;
    public long activityTime;
    public byte vodStatus;

    public byte getType() {
        return type;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getCommendNum() {
        return commendNum;
    }

    public long getActivityTime() {
        return activityTime;
    }

    public byte getVodStatus() {
        return vodStatus;
    }
}
