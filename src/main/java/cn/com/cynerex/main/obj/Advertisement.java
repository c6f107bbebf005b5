/*
 * Room entity for the "advertisement" table, holding one ad's display window, target URL, image,
 * display duration and local download state. Room builds rows through the public no-arg
 * constructor and the setters, because the all-arguments constructor is marked @Ignore. The
 * deleted flag has two getters, and only isDeleted is left for Room to use.
 */
package cn.com.cynerex.main.obj;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "advertisement")
public class Advertisement {
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Long id;
    private String tenantId;    //租户ID
    private String startTime;    //开始时间
    private String createdBy;    //创建人
    /**
     * Unlike startTime and endTime, which are kept as strings, the created and updated values are
     * numeric longs.
     */
    private long updated;
    private long created;    //创建时间
    private String advertisementUrl;    //广告地址
    private String uuid;
    private String type; //广告分类
    private String endTime;    //结束时间
    private boolean deleted;    //是否删除
    private String advertisementImg;    //广告图片
    private String updatedBy;
    private boolean download;    //是否已经下载
    private int advertisementDuration;    //时长
    private String contentType;    //图文跳转链接类型

    /**
     * Convenience constructor for code that already has every value; Room ignores it. Its sixteen
     * parameters follow field order, so callers must match that order exactly.
     */
    @Ignore
    public Advertisement(Long id, String tenantId, String startTime, String createdBy, long updated, long created, String advertisementUrl, String uuid, String type, String endTime, boolean deleted, String advertisementImg, String updatedBy, boolean download, int advertisementDuration, String contentType) {
        this.id = id;
        this.tenantId = tenantId;
        this.startTime = startTime;
        this.createdBy = createdBy;
        this.updated = updated;
        this.created = created;
        this.advertisementUrl = advertisementUrl;
        this.uuid = uuid;
        this.type = type;
        this.endTime = endTime;
        this.deleted = deleted;
        this.advertisementImg = advertisementImg;
        this.updatedBy = updatedBy;
        this.download = download;
        this.advertisementDuration = advertisementDuration;
        this.contentType = contentType;
    }

    /**
     * Used by Room when reading rows, after which each column is filled through its setter.
     */
    public Advertisement() {
    }

    public int getAdvertisementDuration() {
        return advertisementDuration;
    }

    public String getAdvertisementImg() {
        return advertisementImg;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public long getCreated() {
        return created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Ignore
    public boolean getDeleted() {
        return deleted;
    }

    /**
     * Boolean getter named with "get" rather than "is"; Room accepts either form for the download
     * column.
     */
    public boolean getDownload() {
        return download;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getType() {
        return type;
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

    /**
     * The getter Room uses for the deleted column.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setAdvertisementDuration(int advertisementDuration) {
        this.advertisementDuration = advertisementDuration;
    }

    public void setAdvertisementImg(String advertisementImg) {
        this.advertisementImg = advertisementImg;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(String type) {
        this.type = type;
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
