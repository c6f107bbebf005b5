/*
 * Handles a VodStatus event from the polling helper on the main looper. It stops the player and
 * switches the view for the new status. When replay is on, it posts VodRoomFetchTask, which leads
 * through RoomInfoCallback to RoomInfoTask refreshing roomInfo. The event argument must be a Byte
 * holding a VodStatus ordinal.
 */
package com.renravia.jsplayersdk;

import android.os.Handler;
import android.os.Looper;

import com.renravia.jsplayersdk.liveapi.LiveRoomPlayerHelper;

class VodStatusTask implements Runnable {
    final JSPlayer.LiveRoomManager manager;
    final Object vodStatus;

    VodStatusTask(JSPlayer.LiveRoomManager manager, Object vodStatus) {
        this.manager = manager;
        this.vodStatus = vodStatus;
    }

    @Override
    public void run () {
        manager.player.stop();
        // 切换状态
        Byte status = (Byte) vodStatus;
        manager.player.viewModeController.onVodStatus(status);
        if (status == LiveRoomPlayerHelper.VodStatus.VodOn.ordinal()) {
            // 回放已开启，重新获取房间信息
            new Handler(Looper.getMainLooper()).post(new VodRoomFetchTask(this, status));
        } else {
            manager.player.viewModeController.onVodStatus(status);
        }
    }
}
