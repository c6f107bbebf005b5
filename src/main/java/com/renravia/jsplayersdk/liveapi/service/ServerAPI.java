/*
 * Builds full request URLs from a base URL and a service name. A static table maps each path group
 * to its path segment. resolveUrl turns the name into a Service constant, chooses the group with a
 * switch, and appends the name plus ".action". For example, with base B, getLiveRoom gives
 * B/api/liveRoom/getLiveRoom.action.
 */
package com.renravia.jsplayersdk.liveapi.service;

import serverclient.ServerUrlResolver;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class ServerAPI implements ServerUrlResolver {
    /**
     * This table is shared by all instances and filled once in the static block.
     */
    public static Map<ServicePathName, String> servicePaths = new HashMap<>();
    /**
     * The base URL that every resolved path is appended to.
     */
    public String baseUrl;

    public ServerAPI(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static {
        servicePaths.put(ServicePathName.TerminalUser, "api");
        servicePaths.put(ServicePathName.LiveTask, "api/liveTask");
        servicePaths.put(ServicePathName.LiveRoom, "api/liveRoom");
        servicePaths.put(ServicePathName.TernimalVersion, "api/terminalVersion");
        servicePaths.put(ServicePathName.Valid, "api/valid");
        servicePaths.put(ServicePathName.LiveRoomDiscuss, "api/liveRoomDiscuss");
        servicePaths.put(ServicePathName.PricePackage, "api/pricePackage");
    }

    @Override
    public String resolveUrl(String service) {
        // Names not listed in any case, such as login or agentInfo, fall through to this default
        // and resolve under "api".
        ServicePathName pathName = ServicePathName.TerminalUser;
        // Service.valueOf throws IllegalArgumentException for a name that matches no constant, so
        // an unknown service surfaces as an exception to the caller.
        Service serviceName = Service.valueOf(service);
        if(serviceName == null)
            return null;
        switch(serviceName) {
        case startLive:
        case streamingLive:
        case endLive:
        case deleteLive:
        case playAddress:
        case checkWatermark:
        case listLives:
            pathName = ServicePathName.LiveTask;
            break;
        case listLiveRoom:
        case getLiveRoom:
        case createLiveRoom:
        case updateLiveRoom:
        case deleteLiveRoom:
        case updateRecord:
        case updateRecordSort:
        case getStatusSign:
        case uploadPic:
        case startEncoder:
        case stopEncoder:
        case getRoomConnection:
            pathName = ServicePathName.LiveRoom;
            break;
        case listLiveRoomDiscuss:
        case createLiveRoomDiscuss:
        case deleteLiveRoomDiscuss:
            pathName = ServicePathName.LiveRoomDiscuss;
            break;
        case validSDKLicense:
        case validDevice:
            pathName = ServicePathName.Valid;
            break;
        case p:
            // p is the only service that skips both the path group and the ".action" suffix, and
            // resolves to B/p.
            return Uri.withAppendedPath(Uri.parse(this.baseUrl), "p").toString();
        default:
            break;
        }
        String path = servicePaths.get(pathName);
        // The path group is appended first and then the constant's name with ".action", for
        // example B/api/liveTask/playAddress.action.
        return Uri.withAppendedPath(Uri.withAppendedPath(Uri.parse(this.baseUrl), path), serviceName.toString() + ".action").toString();
    }

    // Constant names are looked up by name and used in request URLs.
    public enum Service {
        agentInfo,
        notice,
        login,
        logout,
        getTerminalUserInfo,
        getStreamTransfers,
        
        // 直播相关
        startLive,
        streamingLive,
        endLive,
        deleteLive,
        playAddress,
        checkWatermark,
        listLives,
        
        // 房间相关
        createLiveRoom,
        updateLiveRoom,
        deleteLiveRoom,
        getLiveRoom,
        listLiveRoom,
        updateRecord,
        updateRecordSort,
        getStatusSign,
        startEncoder,
        stopEncoder,
        getRoomConnection,
        
        // 直播评论
        createLiveRoomDiscuss,
        listLiveRoomDiscuss,
        deleteLiveRoomDiscuss,
        
        p,
        
        uploadPic,
        
        validSDKLicense,
        validDevice
    }

    /**
     * Path groups, each mapped to its segment in servicePaths.
     */
    public enum ServicePathName {
        TerminalUser,
        LiveTask,
        LiveRoom,
        TernimalVersion,
        Valid,
        LiveRoomDiscuss,
        PricePackage;
    }
}
