package com.renravia.jsplayersdk.liveapi.service.model.server.base;

/**
 * Codes shared with the live API. The server sends them as ints, which the SDK compares with
 * ordinal(), so the order of the constants is the protocol.
 */
public class Const {
    /** A room's status (the "status" of a room, the "liveStatus" of a status poll). */
    public enum RoomStatus {
        Wait,
        Live,
        Vod
    }

    /** The "result" of a reply. */
    public enum ServiceResult {
        Succed,
        Error,
        RoomIsNoPublic
    }

    /** What a play address is asked for: the live stream or a recorded live (replay). */
    public enum PlayType {
        Live,
        Vod
    }
}
