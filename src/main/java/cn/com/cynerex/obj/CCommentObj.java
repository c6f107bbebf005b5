/*
 * Holds one reply-style record: author fields (userId, nickname, avatar), content, creation time,
 * item and comment ids, reply-target fields, like counters and a reply count. It implements
 * Serializable, and every field is a String, int or long, so Java serialization needs no extra
 * handling. Accessors store and return values unchanged.
 */
package cn.com.cynerex.obj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value, and copies serialized before the change no longer read
 * back.
 */
public class CCommentObj implements Serializable {
    /**
     * Fields are package-private, so code in cn.com.cynerex.obj can change them without going
     * through the setters.
     */
    String avatar;
    String commentId;
    String content;
    long created;
    String ipAddress;
    String itemId;
    String nickname;
    String platform;
    /**
     * These three counters start at 0, and nothing in this class keeps them consistent with one
     * another or with any list of replies.
     */
    int replyLikeCount;
    int replyLikedFlag;
    String replyNickname;
    /**
     * replyUserId and replyNickname are separate strings, so setting one does not update the
     * other.
     */
    String replyUserId;
    int replyedNumber;
    String updatedBy;
    String userId;
    /**
     * uuid and commentId are separate fields with no link enforced here, so whoever builds the
     * record must set both.
     */
    String uuid;

    public CCommentObj() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreated() {
        return created;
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

    public int getReplyLikeCount() {
        return replyLikeCount;
    }

    public int getReplyLikedFlag() {
        return replyLikedFlag;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public int getReplyedNumber() {
        return replyedNumber;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(long created) {
        this.created = created;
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

    public void setReplyLikeCount(int replyLikeCount) {
        this.replyLikeCount = replyLikeCount;
    }

    public void setReplyLikedFlag(int replyLikedFlag) {
        this.replyLikedFlag = replyLikedFlag;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyedNumber(int replyedNumber) {
        this.replyedNumber = replyedNumber;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
