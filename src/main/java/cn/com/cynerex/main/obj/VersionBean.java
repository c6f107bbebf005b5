/*
 * Holds one version record as a mutable bean of private fields with matching getters and setters;
 * its audit fields mirror those of SettingBean, and version is the one field of its own.
 */
package cn.com.cynerex.main.obj;

public class VersionBean {
    private long created;
    private String createdBy;
    private boolean deleted;

    private String tenantId;
    private long updated;
    private String updatedBy;
    private String uuid;
    /**
     * A long that starts at 0 and changes only through setVersion; nothing here increments it or
     * compares it with another value.
     */
    private long version;


    public VersionBean() {
    }

    public long getCreated() {
        return this.created;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public long getUpdated() {
        return this.updated;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUuid() {
        return this.uuid;
    }

    public long getVersion() {
        return this.version;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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

    /**
     * Accepts any long, including negatives, with no range check.
     */
    public void setVersion(long version) {
        this.version = version;
    }
}
