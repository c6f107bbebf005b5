/*
 * Plain data holder for one site message: timing values, type label and icon, title, content, ids,
 * a read status and a selection flag, each with a getter and setter and no logic.
 */
package cn.com.cynerex.entity;

public class SiteMessageBean {

    /**
     * created and expireTime are plain longs that default to 0; nothing here compares them or
     * checks expiry.
     */
    private long created;
    /**
     * Starts as an empty string rather than null, unlike the other strings here, so getTypeIconUrl
     * is non-null until null is set explicitly.
     */
    private String typeIconUrl = "";
    private String typeName;
    private String title;
    private String messageId;
    private long expireTime;
    /**
     * Stored as a plain int with default 0; nothing here limits which values are allowed.
     */
    private int readStatus = 0;//已读和未读
    private String content;
    private String uuid;
    /**
     * Defaults to false and is independent of readStatus; only setSelectedToDelete changes it.
     */
    private boolean selectedToDelete = false;

    public String getContent() {
        return content;
    }

    public long getCreated() {
        return created;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeIconUrl() {
        return typeIconUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSelectedToDelete() {
        return selectedToDelete;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSelectedToDelete(boolean selectedToDelete) {
        this.selectedToDelete = selectedToDelete;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeIconUrl(String typeIconUrl) {
        this.typeIconUrl = typeIconUrl;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
