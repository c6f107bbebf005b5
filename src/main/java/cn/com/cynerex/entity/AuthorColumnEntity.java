/*
 * Serializable data holder for one column record: id, name, owner, description, display order,
 * created and updated times, a filter type and value pair, and a follow flag. The six-argument
 * constructor fills only id, name, owner, description, order and created time. Filter fields,
 * updated and the follow flag keep their defaults until their setters run. Every other method only
 * reads or writes a single field.
 */
package cn.com.cynerex.entity;

import java.io.Serializable;

public class AuthorColumnEntity implements Serializable {

    private String uuid;
    private String name;
    private String userId;
    private String desc;
    private int displayOrder;
    private long created;
    private String filterValue;


    private String filterType;
    private long updated;


    /**
     * Neither constructor assigns this, so every new instance starts at 0 until setIsFollowFlag
     * changes it.
     */
    private int isFollowFlag=0;      // 是否已订阅的标记

    public int getIsFollowFlag() {
        return isFollowFlag;
    }

    public void setIsFollowFlag(int isFollowFlag) {
        this.isFollowFlag = isFollowFlag;
    }

    public AuthorColumnEntity() {
        super();
    }

    /**
     * Leaves filterType and filterValue null and updated at 0; callers that need them must call
     * the setters after construction.
     */
    public AuthorColumnEntity(String uuid, String name, String userId, String desc, int displayOrder, long created) {
        this.uuid = uuid;
        this.name = name;
        this.userId = userId;
        this.desc = desc;
        this.displayOrder = displayOrder;
        this.created = created;
    }

    public long getCreated() {
        return created;
    }

    public String getDesc() {
        return desc;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getFilterType() {
        return filterType;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public String getName() {
        return name;
    }

    public long getUpdated() {
        return updated;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints only the six constructor fields, labelled AuthorEntity. Filter type, filter
        // value, updated and the follow flag are left out, so two objects that differ only in
        // those fields print identically.
        return "AuthorEntity{" +
                "uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", userId='" + userId + '\'' +
                ", desc='" + desc + '\'' +
                ", displayOrder=" + displayOrder +
                ", created=" + created +
                '}';
    }


}
