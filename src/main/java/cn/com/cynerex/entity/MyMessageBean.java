/*
 * Plain record for one message-list entry. It joins item fields (id, title, cover, story type,
 * URLs) with comment fields (content, author nickname, like count, liked flag, platform, IP
 * address and content type). Every field is private, with a matching getter and setter and no
 * further logic. Values pass through unchanged, and unset fields stay null, 0 or 0L.
 */
package cn.com.cynerex.entity;

public class MyMessageBean {

    private String uuid;
    private String title;
    private String coverUrl;
    private String createdBy;
    private String itemId;
    private String userId;
    /**
     * A long with no unit conversion applied here; it reads 0 until setCreated runs.
     */
    private long created;
    private String storyType;
    /**
     * The like count and liked flag are strings, not numbers or booleans, so code that compares or
     * adds them must parse them first.
     */
    private String commentLikeCount;
    private String commentLikedFlag;
    private String content;
    private String platform;
    private String ipAddress;
    /**
     * An int code that defaults to 0 when never set, whereas storyType is a String that defaults
     * to null.
     */
    private int contentType;
    private String url;
    private String jsonUrl;
    private String nickname;

    public String getCommentLikeCount() {
        return commentLikeCount;
    }

    public String getCommentLikedFlag() {
        return commentLikedFlag;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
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

    public String getIpAddress() {
        return ipAddress;
    }

    public String getItemId() {
        return itemId;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    public String getStoryType() {
        return storyType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCommentLikeCount(String commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public void setCommentLikedFlag(String commentLikedFlag) {
        this.commentLikedFlag = commentLikedFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
