/*
 * Receives the room refetch made by VodRoomFetchTask. Every reply, null included, is posted to the
 * main looper as a RoomInfoTask; the status and message are not used.
 */
package com.renravia.jsplayersdk;

import android.os.Handler;
import android.os.Looper;

import com.renravia.jsplayersdk.liveapi.service.ServerAPIService;
import com.renravia.jsplayersdk.liveapi.service.model.server.LiveRoomGetResponse;

class RoomInfoCallback implements ServerAPIService.ServerAPICallback<LiveRoomGetResponse> {

    final VodRoomFetchTask task;

    RoomInfoCallback(VodRoomFetchTask task) {
        this.task = task;
    }

    @Override
    public void onResult(LiveRoomGetResponse roomInfo, ServerAPIService.ServerAPICallback.CallbackStatus callbackStatus, String s) {
        // 强制变成vod模式
        new Handler(Looper.getMainLooper()).post(new RoomInfoTask(this, roomInfo));
    }
}
