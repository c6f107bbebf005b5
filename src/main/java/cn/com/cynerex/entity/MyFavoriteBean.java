/*
 * Favorite-list item for a saved article, holding ids, title, URLs, authors, timestamps, comment
 * count, a favorite flag, and channel and column ids. It also carries a local selectedToDelete
 * flag. The tag string holds the story as JSON; getTagObj parses it with Gson into a StoryObj and
 * caches the result in tagObj. Every other method only reads or writes one field.
 */
package cn.com.cynerex.entity;

import android.text.TextUtils;

import cn.com.cynerex.obj.StoryObj;

import com.google.gson.Gson;

public class MyFavoriteBean {
    private String uuid;
    private String itemId;
    private String title;
    private String url;
    private String coverUrl;
    private String jsonUrl;
    private String createdBy;
    private String updatedBy;
    private long created;
    private long publishTime;
    private String tag;
    /**
     * Assigned only inside getTagObj; setTag does not touch it, so this value lags behind tag
     * until getTagObj runs again.
     */
    private StoryObj tagObj;
    private String commentCount;
    private String articleFavoriteFlag;
    private String channelId;
    private String columnId;
    /**
     * Starts false and changes only through its setter; no other method here reads it.
     */
    private boolean selectedToDelete = false;


    public String getArticleFavoriteFlag() {
        return articleFavoriteFlag;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreated() {
        return created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getItemId() {
        return itemId;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getTag() {
        return tag;
    }

    // tag holds the story as JSON
    public StoryObj getTagObj() {
        // Parses again on every call while tag is non-empty, building a new Gson and a new
        // StoryObj each time. When tag is null or empty, the last parsed object is returned
        // unchanged, or null if nothing was ever parsed. Malformed JSON in tag makes Gson throw a
        // JsonSyntaxException out of this getter.
        if (!TextUtils.isEmpty(tag)) {
            Gson gson = new Gson();
            tagObj = gson.fromJson(tag, StoryObj.class);
        }
        return tagObj;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSelectedToDelete() {
        return selectedToDelete;
    }

    public void setArticleFavoriteFlag(String articleFavoriteFlag) {
        this.articleFavoriteFlag = articleFavoriteFlag;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSelectedToDelete(boolean selectedToDelete) {
        this.selectedToDelete = selectedToDelete;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
