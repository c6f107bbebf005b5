/*
 * A mutable bean describing one newsletter entry: book and bucket ids, category and section names,
 * image and thumbnail paths, order, size and timestamps. It has a getter and setter for each field
 * and no logic, so nothing here links the path fields to one another or checks them.
 */
package cn.com.cynerex.obj;

public class NewsLetterObj {
    private String bookId;
    private String bucket;
    private String categoryName;
    /**
     * createTime and updateTime are longs, while publishDate is kept as a String. No code here
     * converts between the two forms, so a caller comparing dates has to parse publishDate itself.
     */
    private long createTime;
    private String imgFastPath;
    private String imgPath;
    /**
     * Exposed through isCheck() and setCheck(), so under bean naming the property is called check,
     * not isCheck. Defaults to false.
     */
    private boolean isCheck;
    /**
     * orderNum and size are ints that default to 0 when never set.
     */
    private int orderNum;
    private String path;
    private String publishDate;
    private String sectionName;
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

    public String getImgFastPath() {
        return imgFastPath;
    }

    public String getImgPath() {
        return imgPath;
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

    public boolean isCheck() {
        return isCheck;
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

    /**
     * The parameter is named check, so the field can be assigned without this.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImgFastPath(String imgFastPath) {
        this.imgFastPath = imgFastPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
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
