/*
 * Sends usage events to the server through ApiClient: reportAction posts a generic action stamped
 * with the user uuid, device name, OS version and channel, and reportContent posts content or
 * advert statistics. The report* wrappers choose the action type, the content id and the placement
 * ids, often sending one event per placement. Most wrappers check App.getInstance().isReadPaper()
 * to choose between the two member placements and the single guest placement. Network results are
 * ignored, apart from debug logs in reportContent.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.com.cynerex.App;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.google.gson.Gson;

import java.util.Map;

import app.api.ApiClient;
import callback.JsonCallback;
import prefs.SpUtils;
import model.EmptyData;
import com.lzy.okgo.model.Response;

public class EventTracker {

    public static String firstSegment(String[] segments) {
        return segments[0];
    }

    public static String lastSegment(String[] segments) {
        return segments[segments.length - 1];
    }

    public static String getAppChannel(Context context) {
        return AppChannel.getChannel(context);
    }

    public static String getUrlIdentifier(String url) {
        String lastUrlSegment = lastSegment(url.split("/"));
        return firstSegment(lastUrlSegment.split("\\."));
    }

    public static String getDeviceName() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Returns an empty uuid for logged-out users; when logged in it casts the object stored under
     * "sp_user_message_key", so that object must be a UserMessageObj.
     */
    public static String getUserUuid(Context context) {
        if (HKLoginActivity.isLoggedIn(context)) {
            UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");
            return userMessageObj.getUuid();
        }

        return "";
    }

    /**
     * Gathers the user uuid, device name, OS version and channel at call time and posts them with
     * the given fields; both callbacks are empty, so a failed report is dropped silently.
     */
    public static void reportAction(Context context, String actionType, String actionCode, String actionContent, String placementId) {
        ApiClient.getInstance().reportStatistics(
                actionType,
                actionCode,
                getUserUuid(context),
                getDeviceName(),
                getOsVersion(),
                getAppChannel(context),
                actionContent,
                placementId,
                new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                    }
                }
        );
    }

    /**
     * ApiClient takes contentId first and contentType last, so the arguments are reordered here;
     * keep them aligned when editing. The outcome is only logged under the tag "newci".
     */
    public static void reportContent(String categoryId, String contentTitle, String contentUrl, String contentType, String contentId, String placementId) {
        ApiClient.getInstance().reportAdStatistics(
                contentId,
                categoryId,
                contentTitle,
                contentUrl,
                placementId,
                contentType,
                new JsonCallback<LzyResponse<EmptyData>>() {
                    @Override
                    public void onError(Response<LzyResponse<EmptyData>> response) {
                        Log.d("newci", "failed");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                        Log.d("newci", "success");
                    }
                }
        );
    }

    /**
     * Every advert click uses category adCodeAdvertA and advertSlotId, whichever advert was
     * clicked; only the id, title and url vary.
     */
    public static void reportAdvertClick(String advertId, String advertTitle, String url) {
        reportContent(
                AdCodes.adCodeAdvertA,
                advertTitle,
                url,
                ContentTypes.advert,
                advertId,
                AdPlacementIds.advertSlotId
        );
    }

    /**
     * Sends the same story record twice with an empty category, once per member placement, and
     * makes no isReadPaper check.
     */
    public static void reportStoryView(String newsPaperId, String title, String url) {
        reportContent(
                "",
                title,
                url,
                ContentTypes.story,
                newsPaperId,
                AdPlacementIds.memberSlotIdFirst
        );

        reportContent(
                "",
                title,
                url,
                ContentTypes.story,
                newsPaperId,
                AdPlacementIds.memberSlotIdSecond
        );
    }

    /**
     * In read-paper mode this makes two reports, one per member placement; otherwise a single
     * report goes to the guest placement. The content is always an empty JSON object.
     */
    public static void reportView(Context context, String newsPaperId) {
        if (App.getInstance().isReadPaper()) {
            reportAction(context, ActionTypes.view, newsPaperId, "{}", AdPlacementIds.memberSlotIdFirst);
            reportAction(context, ActionTypes.view, newsPaperId, "{}", AdPlacementIds.memberSlotIdSecond);
        } else {
            reportAction(context, ActionTypes.view, newsPaperId, "{}", AdPlacementIds.guestSlotId);
        }
    }

    /**
     * Unlike reportView, it sends all three reports unconditionally: the paper id to both member
     * placements, and the id derived from the URL (for example "page" from ".../page.html") to the
     * guest placement.
     */
    public static void reportViewWithUrl(Context context, String newsPaperId, String url) {
        String urlIdentifier = getUrlIdentifier(url);

        reportAction(context, ActionTypes.view, newsPaperId, "{}", AdPlacementIds.memberSlotIdFirst);
        reportAction(context, ActionTypes.view, newsPaperId, "{}", AdPlacementIds.memberSlotIdSecond);
        reportAction(context, ActionTypes.view, urlIdentifier, "{}", AdPlacementIds.guestSlotId);
    }

    /**
     * The guest-placement report always carries the story id; in read-paper mode the paper id also
     * goes to both member placements, giving three calls instead of one.
     */
    public static void reportShare(Activity activity, String storyId, String newsPaperId) {
        if (App.getInstance().isReadPaper()) {
            reportAction(activity, ActionTypes.share, newsPaperId, "{}", AdPlacementIds.memberSlotIdFirst);
            reportAction(activity, ActionTypes.share, newsPaperId, "{}", AdPlacementIds.memberSlotIdSecond);
            reportAction(activity, ActionTypes.share, storyId, "{}", AdPlacementIds.guestSlotId);
        } else {
            reportAction(activity, ActionTypes.share, storyId, "{}", AdPlacementIds.guestSlotId);
        }
    }

    /**
     * Gson serialises the keyword map to a JSON object string, which is sent as the action content
     * under the fixed code "search_keyword"; the map is serialised again for each report.
     */
    public static void reportSearch(Context context, Map<String, String> keyword) {
        if (App.getInstance().isReadPaper()) {
            reportAction(context, ActionTypes.search, "search_keyword", new Gson().toJson(keyword), AdPlacementIds.memberSlotIdFirst);
            reportAction(context, ActionTypes.search, "search_keyword", new Gson().toJson(keyword), AdPlacementIds.memberSlotIdSecond);
        } else {
            reportAction(context, ActionTypes.search, "search_keyword", new Gson().toJson(keyword), AdPlacementIds.guestSlotId);
        }
    }

    public static void reportComment(Context context, String newsPaperId) {
        if (App.getInstance().isReadPaper()) {
            reportAction(context, ActionTypes.comment, newsPaperId, "{}", AdPlacementIds.memberSlotIdFirst);
            reportAction(context, ActionTypes.comment, newsPaperId, "{}", AdPlacementIds.memberSlotIdSecond);
        } else {
            reportAction(context, ActionTypes.comment, newsPaperId, "{}", AdPlacementIds.guestSlotId);
        }
    }

    /**
     * Same split as reportShare: the URL-derived id always goes to the guest placement, and the
     * paper id is added to both member placements only in read-paper mode.
     */
    public static void reportCommentWithUrl(Context context, String newsPaperId, String url) {
        String urlIdentifier = getUrlIdentifier(url);

        if (App.getInstance().isReadPaper()) {
            reportAction(context, ActionTypes.comment, newsPaperId, "{}", AdPlacementIds.memberSlotIdFirst);
            reportAction(context, ActionTypes.comment, newsPaperId, "{}", AdPlacementIds.memberSlotIdSecond);
            reportAction(context, ActionTypes.comment, urlIdentifier, "{}", AdPlacementIds.guestSlotId);
        } else {
            reportAction(context, ActionTypes.comment, urlIdentifier, "{}", AdPlacementIds.guestSlotId);
        }
    }

    /**
     * Sent once, regardless of read-paper mode, and always to the guest placement.
     */
    public static void reportAppOpen(Context context) {
        reportAction(context, ActionTypes.open, AdCodes.openAppAction, "{}", AdPlacementIds.guestSlotId);
    }

    /**
     * Values passed as the action type to reportAction.
     */
    public static class ActionTypes {
        public static final String view = "view";
        public static final String search = "search";
        public static final String share = "share";
        public static final String comment = "comment";
        public static final String open = "open";
    }

    /**
     * Category and action codes; only adCodeAdvertA and openAppAction are used in this class.
     */
    public static class AdCodes {
        public static final String wwpChannelA = "wwp";
        public static final String wwpChannelB = "wwp";
        public static final String wwpChannelC = "wwp";
        public static final String adCodeAdvertA = "wwpAd0014";
        public static final String adCodeAdvertB = "wwpAd0015";
        public static final String adCodeAdvertC = "wwpAd0011";
        public static final String adCodeAdvertD = "wwpAd0012";
        public static final String adCodeAdvertE = "wwpAd0013";
        public static final String adCodeAdvertF = "wwpAd0030";
        public static final String adCodeAdvertG = "wwpAd0031";
        public static final String adCodeAdvertH = "wwpAd0032";
        public static final String adCodeSplash = "wwpAd0010";
        public static final String openAppAction = "open_app";
    }

    /**
     * Placement ids sent with every report; guestSlotId and advertSlotId hold the same value.
     */
    public static class AdPlacementIds {
        public static String guestSlotId = "1630027095977627648";
        public static String memberSlotIdFirst = "1630439715293499392";
        public static String memberSlotIdSecond = "1647834663844188160";
        public static String advertSlotId = "1630027095977627648";
        public static String shareSlotId = "1647834323845517312";
        public static String viewSlotId= "1647837071798308864";
    }

    /**
     * Content type values passed to reportContent.
     */
    public static class ContentTypes {
        public static final String advert = "advert";
        public static final String story = "story";
    }
}
