/*
 * Carries one barrage entry: its text, who posted it and when, the item it belongs to, its like
 * counters and its identifiers. The accessors only store and return values, and the class does not
 * implement Serializable, unlike the comment types beside it.
 */
package cn.com.cynerex.obj;

public class BarrageObj {
    /**
     * Both like fields are ints that stay at 0 until set. Nothing here raises, lowers or bounds
     * them.
     */
    private int commentLikeCount;
    private int commentLikedFlag;
    private String content;
    /**
     * Kept as a raw long, and this class applies no unit or time zone to it.
     */
    private long created;
    private String createdBy;
    private String ipAddress;
    private String itemId;
    private String nickname;
    private String platform;
    private String userId;
    private String uuid;

    /**
     * The explicit no-arg constructor leaves every String null and every number 0, so each field
     * must be filled through its setter.
     */
    public BarrageObj() {
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public int getCommentLikedFlag() {
        return commentLikedFlag;
    }

    public String getContent() {
        return content;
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

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCommentLikeCount(int commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public void setCommentLikedFlag(int commentLikedFlag) {
        this.commentLikedFlag = commentLikedFlag;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
