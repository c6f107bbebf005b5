/*
 * Follows one live room by polling its status on a timer and turning the answers into Event
 * callbacks on the main thread. schedulePolling, called directly or through startPolling, first
 * fetches the room info and sends NeedPassword, RoomInfo and LiveStart as they apply. It then may
 * start a Timer whose PollTask calls getRoomStatus with this object as the callback. onResult
 * reads the response's bit mask of changed fields, sends one event per set bit, and starts or
 * stops polling as the live and vod status change. pollTimer, autoFollow, pollStopped and
 * pollSuspended are shared between the caller, the timer thread and the callbacks, and the start,
 * stop and schedule methods lock on this instance.
 */
package com.renravia.jsplayersdk.liveapi;

import liveclient.LiveApiClient;

import android.os.Handler;
import android.os.Looper;

import com.renravia.jsplayersdk.liveapi.service.ServerAPIService;
import com.renravia.jsplayersdk.liveapi.service.model.server.LiveRoomGetResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.PlayAddressResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.RoomStatusResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.Const;

import java.util.Timer;
import java.util.TimerTask;

public class LiveRoomPlayerHelper implements ServerAPIService.ServerAPICallback<RoomStatusResponse> {
    public long roomId;
    public LiveApiClient apiClient;
    public LiveRoomPlayerHelper.PlayerEventListener listener;
    public Timer pollTimer;
    public PollTask pollTask;
    public boolean autoFollow;
    public boolean pollStopped;
    public boolean pollSuspended;
    public final int pollIntervalSeconds;

    /**
     * The fields are assigned before the check, and a roomId of 0 or below, or a null client,
     * makes the constructor throw "parameters error.".
     */
    public LiveRoomPlayerHelper(long roomId, LiveApiClient apiClient) throws Exception {
        this.pollIntervalSeconds = 5; // 5S
        this.listener = null;
        this.pollTimer = null;
        this.pollTask = null;
        this.autoFollow = true;
        this.pollStopped = false;
        this.pollSuspended = false;
        this.roomId = roomId;
        this.apiClient = apiClient;
        if (roomId <= 0L || apiClient == null) {
            throw new Exception("parameters error.");
        }
    }

    @Override
    public void onResult(final RoomStatusResponse s, CallbackStatus callbackStatus, String errMsg) {
        // pollStopped is read once, so every branch below sees the same value. If polling was
        // already stopped, a response that still arrives also cancels any timer that remains.
        final boolean stopped = this.pollStopped;
        if (stopped) {
            this.stopPolling();
        }
        // A null or unsuccessful response is ignored, and no event is sent for it.
        if (s != null && s.getResult() == Const.ServiceResult.Succed.ordinal()) {
            // dataType is a bit mask of the fields this response carries. For example, 0x12 sends
            // CommendCountChange (bit 0x2) and then VodStatus (bit 0x10).
            final byte dataType = s.getType();
            if ((dataType & 0x1) != 0x0) {
                if (s.getLiveStatus() == Const.RoomStatus.Wait.ordinal()
                        || s.getLiveStatus() == Const.RoomStatus.Vod.ordinal()) {
                    // Wait or Vod means the room is not live. When auto-following and not stopped,
                    // polling is restarted through startPolling. startPolling passes false to
                    // schedulePolling, so autoFollow is false from then on.
                    if (this.autoFollow && !stopped) {
                        this.startPolling();
                    }
                    this.dispatchEvent(LiveRoomPlayerHelper.Event.LiveStop, (Object) null);
                } else if (s.getLiveStatus() == Const.RoomStatus.Live.ordinal()) {
                    // Once the room is live, an auto-following helper stops polling.
                    if (this.autoFollow) {
                        this.stopPolling();
                    }
                    this.dispatchEvent(LiveRoomPlayerHelper.Event.LiveStart, (Object) null);
                }
            }
            if ((dataType & 0x4) != 0x0) {
                this.dispatchEvent(LiveRoomPlayerHelper.Event.PlayCountChange, s.getPlayCount());
            }
            if ((dataType & 0x2) != 0x0) {
                this.dispatchEvent(LiveRoomPlayerHelper.Event.CommendCountChange, s.getCommendNum());
            }
            if ((dataType & 0x8) != 0x0) {
                this.dispatchEvent(LiveRoomPlayerHelper.Event.NewComment, s.getActivityTime());
            }
            // Vod status Live starts polling only when no timer exists and polling was not
            // stopped. VodOff always stops polling.
            if ((dataType & 0x10) != 0x0) {
                if (s.getVodStatus() == VodStatus.Live.ordinal()) {
                    if (this.pollTimer == null && !stopped) {
                        this.startPolling();
                    }
                } else if (s.getVodStatus() == VodStatus.VodOff.ordinal()) {
                    this.stopPolling();
                }
                this.dispatchEvent(LiveRoomPlayerHelper.Event.VodStatus, s.getVodStatus());
            }
        }
    }
    
    /**
     * A vodId above 0 requests a Vod address, and 0 or below requests a Live address, for example
     * vodId 0 gives Live.
     */
    public void requestPlayAddress(long roomId, long vodId, ServerAPIService.ServerAPICallback<PlayAddressResponse> callback) {
        this.apiClient.getPlayAddress(
                roomId, vodId, (vodId > 0L)? Const.PlayType.Vod : Const.PlayType.Live, callback);
    }
    
    /**
     * Suspension only skips the request inside PollTask. The timer keeps firing, so resumePolling
     * takes effect at the next tick without a reschedule.
     */
    public void suspendPolling() {
        this.pollSuspended = true;
    }

    public void resumePolling() {
        this.pollSuspended = false;
    }

    /**
     * Every event is posted to the main looper. The listener is read when the runnable runs, so a
     * listener replaced or cleared after the post still governs delivery.
     */
    public void dispatchEvent(final LiveRoomPlayerHelper.Event event, final Object param) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveRoomPlayerHelper.PlayerEventListener current = listener;
                if (current != null) {
                    current.onPlayerEvent(event, param);
                }
            }
        });
    }

    public void setListener(LiveRoomPlayerHelper.PlayerEventListener listener) {
        this.listener = listener;
    }

    /**
     * Clears pollStopped so the callbacks below may create a timer again, and polls every
     * pollIntervalSeconds with autoFollow set to false.
     */
    public synchronized void startPolling() {
        this.pollStopped = false;
        this.schedulePolling(pollIntervalSeconds, false);
    }

    /**
     * Any existing timer is cancelled before the room is fetched, so at most one timer is live
     * while the fetch is pending.
     */
    public synchronized void schedulePolling(final int intervalSeconds, boolean autoMatic) {
        if (this.pollTimer != null) {
            this.pollTimer.cancel();
            this.pollTimer = null;
        }
        this.autoFollow = autoMatic;
        this.apiClient.getLiveRoom(
                this.roomId,
                new ServerAPIService.ServerAPICallback<LiveRoomGetResponse>() {
                    @Override
                    public void onResult(final LiveRoomGetResponse s,
                            CallbackStatus callbackStatus, String errMsg) {
                        // These defaults apply when the response is null: Error, Wait and Live.
                        // With them no password event is sent and poll stays true, so a failed
                        // fetch still starts polling.
                        int result = Const.ServiceResult.Error.ordinal();
                        int status = Const.RoomStatus.Wait.ordinal();
                        int vodStatus = VodStatus.Live.ordinal();
                        if (s != null) {
                            result = s.getResult();
                            status = s.getStatus();
                            vodStatus = s.getVodStatus();
                        }
                        if(result == Const.ServiceResult.RoomIsNoPublic.ordinal()) {
                            dispatchEvent(
                                    LiveRoomPlayerHelper.Event.NeedPassword,
                                    (Object) null);
                        }
                        // RoomInfo is always sent, even when s is null.
                        dispatchEvent(
                                LiveRoomPlayerHelper.Event.RoomInfo,
                                (Object) s);
                        
                        boolean poll = true;
                        
                        // A live room is polled only when not auto-following. VodOff turns polling
                        // off whatever the live status is.
                        if (status == Const.RoomStatus.Live.ordinal()) {
                            poll = !autoFollow;
                            dispatchEvent(
                                    LiveRoomPlayerHelper.Event.LiveStart,
                                    (Object) null);
                        }
                        if(vodStatus == VodStatus.VodOff.ordinal()) {
                            poll = false;
                        }

                        if (poll && !pollStopped) {
                            // The lock is taken here because this callback replaces pollTimer
                            // outside the synchronized methods.
                            synchronized(LiveRoomPlayerHelper.this) {
                                if (pollTimer != null) {
                                    pollTimer.cancel();
                                    pollTimer = null;
                                }
                                pollTimer = new Timer();
                                // The first poll runs at once and then repeats every
                                // intervalSeconds times 1000 ms, for example 5 gives 5000 ms.
                                pollTimer.schedule(
                                        pollTask = new PollTask(), 0,
                                        intervalSeconds * 1000);
                            }
                        }

                    }
                });
    }

    /**
     * Sets pollStopped before cancelling, so a response still in flight in onResult or the
     * getLiveRoom callback will not start a new timer.
     */
    public synchronized void stopPolling() {
        this.pollStopped = true;
        if (this.pollTimer != null) {
            this.pollTimer.cancel();
            this.pollTimer = null;
        }
    }

    public class PollTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's thread and passes this helper as the callback, so each status
            // answer reaches onResult.
            if (apiClient != null && !pollSuspended) {
                apiClient.getRoomStatus(roomId,
                        LiveRoomPlayerHelper.this);
            }
        }
    }

    /**
     * These ordinals are compared with the server's integer vod status: Live is 0, VodOn is 1 and
     * VodOff is 2, so reordering the constants changes the meaning.
     */
    public enum VodStatus {
        Live,
        VodOn,
        VodOff
    }

    public enum Event {
        NeedPassword,
        RoomInfo,
        LiveStart,
        LiveStop,
        PlayCountChange,
        CommendCountChange,
        NewComment,
        VodStatus
    }

    public enum StreamType {
        Rtmp,
        Hls,
        Rtsp
    }

    /**
     * The param is null for NeedPassword, LiveStart and LiveStop, and the LiveRoomGetResponse,
     * possibly null, for RoomInfo. For the count, comment and vod events it is the value read from
     * the status response.
     */
    public interface PlayerEventListener {
        void onPlayerEvent(final LiveRoomPlayerHelper.Event event,
                final Object param);
    }
}
