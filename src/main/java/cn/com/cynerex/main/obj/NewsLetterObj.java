/*
 * Plain data holder for one newsletter issue entry, with book and bucket identifiers, category and
 * section names, file path and thumbnail path, publish date, size and creation and update times.
 * It has no annotations and does not implement Serializable, unlike NewsLetterFloatEntity, so it
 * cannot be put into an Intent as a Serializable extra without changing that. Each field is read
 * and written only through its getter and setter.
 */
package cn.com.cynerex.main.obj;

public class NewsLetterObj {
    private String bookId;
    private String bucket;
    private String categoryName;
    private long createTime;
    private int orderNum;
    private String path;
    /**
     * Kept as a string, while createTime and updateTime are numeric longs; the date format is
     * whatever the source supplies.
     */
    private String publishDate;
    private String sectionName;
    /**
     * A primitive int, so an absent value reads as 0, and values beyond the int range cannot be
     * held.
     */
    private int size;
    private String thumPath;
    private long updateTime;
    private String uuid;

    public String getBookId() {
        return bookId;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPath() {
        return path;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getSize() {
        return size;
    }

    public String getThumPath() {
        return thumPath;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
