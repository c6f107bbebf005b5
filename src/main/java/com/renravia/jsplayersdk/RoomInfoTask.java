/*
 * Applies a refetched room on the main looper after replay was switched on. A non-null room
 * replaces the manager's roomInfo and its status is forced to Vod. The view is then set from the
 * vodStatus carried by VodStatusTask, not from the new reply, and startFromAuto may resume
 * playback. A null reply fires Error and asks the controller to retry.
 */
package com.renravia.jsplayersdk;

import com.renravia.jsplayersdk.liveapi.service.model.server.LiveRoomGetResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.Const;

class RoomInfoTask implements Runnable {
    final RoomInfoCallback callback;
    final LiveRoomGetResponse roomInfo;

    RoomInfoTask(RoomInfoCallback callback, LiveRoomGetResponse info) {
        this.callback = callback;
        roomInfo = info;
    }

    @Override
    public void run () {
        if (roomInfo != null) {
            callback.task.statusTask.manager.roomInfo = roomInfo;
            roomInfo.setStatus(Const.RoomStatus.Vod.ordinal());
            callback.task.statusTask
                    .manager
                    .player
                    .viewModeController
                    .onVodStatus(callback.task.vodStatus);
            callback.task.statusTask.manager.player.startFromAuto();
        } else {
            JSPlayer player = callback.task.statusTask.manager.player;
            player.fireEvent(JSPlayer.Event.Error, null);
            player.playerController.retryPlayback();
        }
    }
}
