/*
 * Plain data holder describing one message type, with its name, description, icon URL and uuid,
 * and who created and updated it and when, plus a getter and setter per field and no logic.
 */
package cn.com.cynerex.entity;

public class SiteMessageTypeBean {

    /**
     * created and updated are longs that default to 0, and every String field starts null until
     * its setter runs; no value is validated here.
     */
    private long created;
    private String createdBy;
    private String description;
    private String iconUrl;
    private String typeName;
    private long updated;
    private String updatedBy;
    /**
     * A plain string; nothing in this class ties it to the uuid held by SiteMessageBean or checks
     * its format.
     */
    private String uuid;

    public long getCreated() {
        return created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUpdated() {
        return updated;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
