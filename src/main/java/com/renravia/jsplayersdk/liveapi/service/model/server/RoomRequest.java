package com.renravia.jsplayersdk.liveapi.service.model.server;

import com.renravia.jsplayersdk.liveapi.service.model.server.base.RequestEntity;

/**
 * Request body naming one room: getLiveRoom and the status poll.
 */
public class RoomRequest extends RequestEntity {
    public long roomID;

    public RoomRequest(long roomID) {
        this.roomID = roomID;
    }
}
