/*
 * Applies a successful address reply on the main looper. It sets the HLS URL as the source,
 * switches to the replay view for a positive liveId or to the live view for 0, and then starts the
 * base player directly.
 */
package com.renravia.jsplayersdk;

import log.Logger;

import com.renravia.jsplayersdk.liveapi.service.model.server.PlayAddressResponse;

class PlayAddressLoadedTask implements Runnable {
    final PlayAddressCallback callback;
    final PlayAddressResponse response;

    PlayAddressLoadedTask(PlayAddressCallback callback, PlayAddressResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run () {
        // Dropped when end() has cleared roomId or roomInfo in the meantime.
        if (callback.player.roomId > 0 && callback.player.liveRoomManager.roomInfo != null) {
            String hls = response.getHls();
            callback.player.setVideoSource(hls,null);
            if (callback.liveId > 0) {
                callback.player.viewModeController.applyViewMode(JSPlayerController.ViewMode.Vod);
            } else if (callback.liveId == 0) {
                callback.player.viewModeController.applyViewMode(JSPlayerController.ViewMode.Live);
            }
            Logger.trace("hls = " + hls + ", needReady=" + callback.player.needReady, "/start/playAddressLoaded", callback.player);
            // When needReady is set, for example after an API URL change, the source stays set but
            // playback is not started.
            if (!callback.player.needReady) {
                callback.player.startVideoPlayer();
            }
        }
    }
}
