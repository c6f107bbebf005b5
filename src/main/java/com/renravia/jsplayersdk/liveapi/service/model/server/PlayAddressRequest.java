package com.renravia.jsplayersdk.liveapi.service.model.server;

/**
 * Request body of playAddress: the room, the recorded live (0 for the live stream) and the
 * Const.PlayType ordinal.
 */
public class PlayAddressRequest extends RoomRequest {
    public long liveID;
    public int playType;

    public PlayAddressRequest(long roomID, long liveID, int playType) {
        super(roomID);
        this.liveID = liveID;
        this.playType = playType;
    }
}
