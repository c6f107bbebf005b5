package com.renravia.jsplayersdk.liveapi.service.model.server;

import com.renravia.jsplayersdk.liveapi.service.model.server.base.ResponseEntity;

/**
 * Reply of playAddress: the HLS address of the live stream or of the asked replay.
 */
public class PlayAddressResponse extends ResponseEntity {
    public String hls;

    public String getHls() {
        return hls;
    }
}
