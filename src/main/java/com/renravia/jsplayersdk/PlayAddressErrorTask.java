/*
 * Main-looper task, posted after a failed address request, that asks the player's controller to
 * retry playback.
 */
package com.renravia.jsplayersdk;

class PlayAddressErrorTask implements Runnable {
    final PlayAddressCallback callback;

    PlayAddressErrorTask(PlayAddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.player.playerController.retryPlayback();
    }
}
