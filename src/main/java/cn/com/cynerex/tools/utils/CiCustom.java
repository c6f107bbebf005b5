package cn.com.cynerex.tools.utils;

import android.content.Context;
import android.text.TextUtils;

import com.neusoft.sdk.NeuDispatcher;
import com.neusoft.sdk.NeuService;

import java.util.HashMap;
import java.util.Map;

import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryObj;

/**
 * The app's CI analytics, handed to the Neusoft statistics SDK (com.neusoft.sdk.NeuService):
 * named page visits, the share events of articles and their authors, article and column views
 * (BROWSE events whose item ids are "STORY_id" and "COLUMN_id", as in the share events), and the
 * signed-in account.
 */
public class CiCustom {

    /** The custom events; each is sent under its own name. */
    public enum CIType {
        /** An author's article was shared; the value is the editor. */
        CITypeIsAuthorActive,
        /** An author's article was reprinted; the value is the editor. */
        CITypeIsAuthorReprint,
        /** An article was reprinted; the value is ["title","STORY_id","COLUMN_id"]. */
        CITypeIsArticleReprint,
        /** An original article was reprinted; the value as for CITypeIsArticleReprint. */
        CITypeIsArticleOriginalReprint
    }

    /** A named page opens; pairs with onPageEnd under the same name. */
    public static void onPageStart(Context context, String pageName) {
        NeuService.onPageStart(context, pageName);
    }

    /** The named page closes and its visit is recorded with its duration. */
    public static void onPageEnd(Context context, String pageName) {
        NeuService.onPageEnd(context, pageName);
    }

    /**
     * The account that the next records and uploads carry; "" or null on sign-out clears it.
     */
    public static void setUserId(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            // NeuService.setAccount takes no empty id, so sign-out goes to the dispatcher.
            NeuDispatcher.getInstance().setAccount(context, "", false);
        } else {
            NeuService.setAccount(context, userId, false);
        }
    }

    /** The custom event type.name() with {"label": value}. */
    public static void trackEvent(CIType type, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put("label", value == null ? "" : value);
        NeuService.eventCustom(type.name(), params);
    }

    /** An article was opened: a BROWSE event for "STORY_id" with its title and column. */
    public static void trackStory(StoryObj story) {
        if (story == null || TextUtils.isEmpty(story.getId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("title", story.getTitle() == null ? "" : story.getTitle());
        params.put("columnId", TextUtils.isEmpty(story.getColumnId()) ? "" : "COLUMN_" + story.getColumnId());
        NeuService.eventBrowse("STORY_" + story.getId(), params);
    }

    /** A column page was opened: a BROWSE event for "COLUMN_id" with its name. */
    public static void trackColumn(ColumnObj column) {
        if (column == null || column.getId() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("title", column.getName() == null ? "" : column.getName());
        NeuService.eventBrowse("COLUMN_" + column.getId(), params);
    }
}
