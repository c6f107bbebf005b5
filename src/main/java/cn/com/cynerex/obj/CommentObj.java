/*
 * Holds one top-level comment with its author, text, creation time and like counters, plus the
 * replies under it as CommentReplyWrapper entries in commentReplyWrappers. Both classes implement
 * Serializable and the list is an ArrayList, so a comment can be written with Java serialization
 * together with its replies. The reply class is a non-static inner class, so each reply is tied to
 * an enclosing CommentObj instance. All members are plain accessors that store and return values
 * unchanged.
 */
package cn.com.cynerex.obj;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentObj implements Serializable {
    int commentLikeCount;
    int commentLikedFlag;
    /**
     * A separate number from the size of commentReplyWrappers, and nothing here keeps the two
     * equal. For example, a count of 12 can sit beside a list of 3 entries or a null list.
     */
    int commentReplyCount;
    /**
     * Null until set. The setter keeps the caller's list by reference and the getter returns it,
     * so edits made through either side change this comment's replies.
     */
    ArrayList<CommentReplyWrapper> commentReplyWrappers;
    String content;
    long created;
    String createdBy;
    String ipAddress;
    String itemId;
    String nickname;
    String platform;
    String userId;
    String uuid;

    /**
     * Leaves all counts at 0 and all references null, including commentReplyWrappers, so callers
     * must check for null before iterating.
     */
    public CommentObj() {
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public int getCommentLikedFlag() {
        return commentLikedFlag;
    }

    public int getCommentReplyCount() {
        return commentReplyCount;
    }

    public ArrayList<CommentReplyWrapper> getCommentReplyWrappers() {
        return commentReplyWrappers;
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

    public void setCommentReplyCount(int commentReplyCount) {
        this.commentReplyCount = commentReplyCount;
    }

    public void setCommentReplyWrappers(ArrayList<CommentReplyWrapper> commentReplyWrappers) {
        this.commentReplyWrappers = commentReplyWrappers;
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

    /**
     * Non-static, so creating one needs an outer instance (comment.new CommentReplyWrapper()), and
     * each reply holds a hidden reference to that CommentObj. Java-serializing a reply therefore
     * also writes its enclosing comment, and the outer class must stay Serializable for that to
     * work.
     */
    public class CommentReplyWrapper implements Serializable {
        /**
         * anonym, score and status are ints with no range defined here. They start at 0 and take
         * any value given to their setters.
         */
        private int anonym;
        /**
         * Kept as a string alongside uuid. Nothing in this class checks it against the enclosing
         * CommentObj's uuid.
         */
        private String commentId;
        private String content;
        /**
         * A raw long, as in the outer class, with no conversion applied.
         */
        private long created;
        private String customerService;
        private String ipAddress;
        private String itemId;
        private String nickname;
        private String platform;
        /**
         * These reply counters start at 0 and are independent of the outer comment's
         * commentLikeCount and commentReplyCount.
         */
        private int replyLikeCount;
        private int replyLikedFlag;
        /**
         * replyNickname and replyUserId are set separately, so changing one leaves the other as it
         * was.
         */
        private String replyNickname;
        private String replyUserId;
        private int replyedNumber;
        private int score;
        private int status;
        /**
         * Only stored and returned. The outer class has createdBy but no updatedBy, so the two
         * records do not share this field.
         */
        private String updatedBy;
        private String userId;
        private String uuid;

        public int getAnonym() {
            return anonym;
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

        public String getCustomerService() {
            return customerService;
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

        public int getScore() {
            return score;
        }

        public int getStatus() {
            return status;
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

        public void setAnonym(int anonym) {
            this.anonym = anonym;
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

        public void setCustomerService(String customerService) {
            this.customerService = customerService;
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

        public void setScore(int score) {
            this.score = score;
        }

        public void setStatus(int status) {
            this.status = status;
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
}
