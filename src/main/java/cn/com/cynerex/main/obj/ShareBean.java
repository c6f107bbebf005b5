/*
 * Holds one share entry as a mutable bean of private fields with paired getters and setters and no
 * logic. It carries the same fields as SettingBean except that it has shareName in place of
 * comment, menu and deleted.
 */
package cn.com.cynerex.main.obj;

/**
 * No constructor is declared, so Java supplies an implicit public no-argument one, giving the same
 * construction path as the other beans here, which declare theirs explicitly.
 */
public class ShareBean {
    private long created;
    private String createdBy;
    private int displayOrder;
    private String ident;
    private String shareName;

    private boolean status;
    private String tenantId;
    private long updated;
    private String updatedBy;
    private String uuid;


    public long getCreated() {
        return this.created;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public String getIdent() {
        return this.ident;
    }

    public String getShareName() {
        return this.shareName;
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

    /**
     * With no deleted flag in this class, status is the only boolean, and it reads false until
     * setStatus(true) is called.
     */
    public boolean isStatus() {
        return this.status;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setStatus(boolean status) {
        this.status = status;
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
}
