/*
 * Carries one setting record as a mutable bean in which every field is private and reached only
 * through its getter and setter, with no checks, so values pass through exactly as set. The two
 * boolean flags use is-prefixed getters, which JavaBeans introspection maps to properties named
 * deleted and status.
 */
package cn.com.cynerex.main.obj;

public class SettingBean {
    private String comment;
    /**
     * Unset numeric fields read as zero and unset strings as null, because the class assigns no
     * defaults, so a 0 here may simply mean the value was never set.
     */
    private long created;

    private String createdBy;
    private boolean deleted;
    private int displayOrder;
    private String ident;

    private String menu;
    /**
     * Here status is a boolean that defaults to false, while in StyleBean it is a String, so code
     * handling both classes must not treat the two fields alike.
     */
    private boolean status;
    private String tenantId;
    private long updated;
    private String updatedBy;
    private String uuid;

    public SettingBean() {
    }

    public String getComment() {
        return this.comment;
    }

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

    public String getMenu() {
        return this.menu;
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

    public boolean isDeleted() {
        return this.deleted;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public void setMenu(String menu) {
        this.menu = menu;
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
