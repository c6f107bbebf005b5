package liveclient;

import android.content.Context;

import com.renravia.jsplayersdk.liveapi.service.ServerAPI;
import com.renravia.jsplayersdk.liveapi.service.ServerAPIService;
import com.renravia.jsplayersdk.liveapi.service.model.server.LiveRoomGetResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.PlayAddressRequest;
import com.renravia.jsplayersdk.liveapi.service.model.server.PlayAddressResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.RoomRequest;
import com.renravia.jsplayersdk.liveapi.service.model.server.RoomStatusResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.Const;

import serverclient.ServerUrlResolver;

/**
 * The player's calls to the live-room API: room info (getLiveRoom), the play address
 * (playAddress) and the status poll (p, the short path the resolver gives no group or suffix).
 * Each runs on the service thread and answers through its callback there.
 */
public class LiveApiClient extends ServerAPIService {

    public LiveApiClient(ServerUrlResolver urlResolver, String userCode, String userPassword, Context context) {
        super(urlResolver);
        setCredentials(context, userCode, userPassword);
    }

    public void getLiveRoom(long roomId, ServerAPICallback<LiveRoomGetResponse> callback) {
        sendRequest(ServerAPI.Service.getLiveRoom.name(), new RoomRequest(roomId), LiveRoomGetResponse.class, callback);
    }

    /** The same request as getLiveRoom, for callers outside the polling helper. */
    public void requestRoomInfo(long roomId, ServerAPICallback<LiveRoomGetResponse> callback) {
        getLiveRoom(roomId, callback);
    }

    public void getRoomStatus(long roomId, ServerAPICallback<RoomStatusResponse> callback) {
        sendRequest(ServerAPI.Service.p.name(), new RoomRequest(roomId), RoomStatusResponse.class, callback);
    }

    /** liveId 0 with PlayType.Live asks for the live stream; a recorded live's id with Vod for its replay. */
    public void getPlayAddress(long roomId, long liveId, Const.PlayType playType, ServerAPICallback<PlayAddressResponse> callback) {
        sendRequest(ServerAPI.Service.playAddress.name(), new PlayAddressRequest(roomId, liveId, playType.ordinal()), PlayAddressResponse.class, callback);
    }

    /** The same request as getPlayAddress. */
    public void requestPlayAddress(long roomId, long liveId, Const.PlayType playType, ServerAPICallback<PlayAddressResponse> callback) {
        getPlayAddress(roomId, liveId, playType, callback);
    }
}
