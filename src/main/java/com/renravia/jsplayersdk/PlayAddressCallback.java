/*
 * Handles the stream-address reply that startPlayback requested for one live record, where liveId
 * 0 means the live stream and a positive liveId means a replay. A reply whose result matches the
 * success ordinal posts PlayAddressLoadedTask to the main looper. Any other reply, including null,
 * fires Error at once on the callback's thread and posts PlayAddressErrorTask.
 */
package com.renravia.jsplayersdk;

import android.os.Handler;
import android.os.Looper;

import com.renravia.jsplayersdk.liveapi.service.ServerAPIService;
import com.renravia.jsplayersdk.liveapi.service.model.server.PlayAddressResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.Const;

class PlayAddressCallback implements ServerAPIService.ServerAPICallback<PlayAddressResponse> {
    final JSPlayer player;
    final long liveId;

    PlayAddressCallback(JSPlayer player,long liveId) {
        this.player = player;
        this.liveId = liveId;
    }

    @Override
    public void onResult(PlayAddressResponse playAddressResponse, ServerAPIService.ServerAPICallback.CallbackStatus callbackStatus, String s) {
        if (playAddressResponse != null && playAddressResponse.getResult() == Const.ServiceResult.Succed.ordinal())  {
            new Handler(Looper.getMainLooper()).post(new PlayAddressLoadedTask(this, playAddressResponse));
        } else {
            player.fireEvent(JSPlayer.Event.Error, null);
            new Handler(Looper.getMainLooper()).post(new PlayAddressErrorTask(this));
        }
    }
}
