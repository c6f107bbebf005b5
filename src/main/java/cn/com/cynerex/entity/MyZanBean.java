package cn.com.cynerex.entity;

import android.text.TextUtils;

import cn.com.cynerex.obj.StoryObj;

import com.google.gson.Gson;

/**
 * One story the signed-in user liked: created is when it was liked, tag the story as JSON (opened
 * through getTagObj). selectedToDelete marks it in the likes list's pick mode and starts false.
 */
public class MyZanBean {
    private String itemId;
    private String title;
    private String coverUrl;
    private long created;
    private long publishTime;
    private String tag;
    private boolean selectedToDelete = false;

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreated() {
        return created;
    }

    public long getPublishTime() {
        return publishTime;
    }

    /**
     * The liked story parsed from tag, or null when there is none.
     */
    public StoryObj getTagObj() {
        return TextUtils.isEmpty(tag) ? null : new Gson().fromJson(tag, StoryObj.class);
    }

    public boolean isSelectedToDelete() {
        return selectedToDelete;
    }

    public void setSelectedToDelete(boolean selectedToDelete) {
        this.selectedToDelete = selectedToDelete;
    }
}
