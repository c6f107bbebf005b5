/*
 * Requests room info for the player's current roomId through the manager's existing API client. It
 * keeps the vodStatus that triggered the fetch, for RoomInfoTask to use.
 */
package com.renravia.jsplayersdk;

class VodRoomFetchTask implements Runnable {
    final VodStatusTask statusTask;
    final Byte vodStatus;

    VodRoomFetchTask(VodStatusTask statusTask, Byte vodStatus) {
        this.statusTask = statusTask;
        this.vodStatus = vodStatus;
    }

    @Override
    public void run() {
        statusTask.manager.api.requestRoomInfo(
                statusTask.manager.player.roomId,
                new RoomInfoCallback(this)
        );
    }
}
