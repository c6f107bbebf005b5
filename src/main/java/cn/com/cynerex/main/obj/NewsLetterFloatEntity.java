/*
 * Serializable record for one newsletter story, with identifiers, section and column names, links,
 * text content, a creation time, flags and a list of attached files. Implementing Serializable
 * lets it travel inside an Intent or a Bundle. That works only because every non-transient field
 * is serializable too, including the nested TailsBean and FilesBean. The classes declare no
 * serialVersionUID, so the runtime derives one from the class shape, and changing any of them
 * breaks reading previously serialized copies.
 */
package cn.com.cynerex.main.obj;

import java.io.Serializable;
import java.util.List;

public class NewsLetterFloatEntity implements Serializable {

    private String uuid;
    private String title;
    private String newsId;
    private String storyType;
    private String columnName;
    private String originUrl;
    private String url;
    private String txtFileName;
    private String content;
    private String contentType;
    private String sectionId;
    /**
     * Stored as a long; its units are set by the producer of the data, not by this class.
     */
    private long createTime;
    /**
     * Integer flag rather than boolean; its values are decided by the data source, and 0 is what
     * an unset field holds.
     */
    private int delFlag;
    private int orderNum;
    private String issueUrl;
    /**
     * A field-less Serializable placeholder; whatever the source sends for this key has nowhere to
     * go and is not kept.
     */
    private TailsBean tails;
    private String bookId;
    private String detailUrl;
    private String jsonUrl;
    /**
     * Java serialization also writes the list object itself, so the List implementation assigned
     * here must be serializable as well.
     */
    private List<FilesBean> files;

    public String getBookId() {
        return bookId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getIssueUrl() {
        return issueUrl;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public String getNewsId() {
        return newsId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getStoryType() {
        return storyType;
    }

    public TailsBean getTails() {
        return tails;
    }

    public String getTitle() {
        return title;
    }

    public String getTxtFileName() {
        return txtFileName;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setIssueUrl(String issueUrl) {
        this.issueUrl = issueUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public void setTails(TailsBean tails) {
        this.tails = tails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtFileName(String txtFileName) {
        this.txtFileName = txtFileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Has no fields, so an instance carries no data and only marks that a tails value was present.
     */
    public static class TailsBean implements Serializable {
    }

    /**
     * Metadata for one attached file: identity, title, name, type code, path, pixel size, flags,
     * ordering and owner. Being Serializable lets it stay inside a serialized
     * NewsLetterFloatEntity.
     */
    public static class FilesBean implements Serializable {

        private String uuid;
        private String title;
        private String name;
        private int type;
        private String path;
        /**
         * Height and width are ints that stay 0 when the source omits them, so code computing an
         * aspect ratio must handle a zero divisor.
         */
        private int height;
        private int width;
        private int delFlag;
        /**
         * Ordering value for the file list; nothing here sorts by it, so consumers must sort
         * themselves if order matters.
         */
        private int orderNum;
        private long createTime;
        private String ownerId;

        public long getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public int getHeight() {
            return height;
        }

        public String getName() {
            return name;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUuid() {
            return uuid;
        }

        public int getWidth() {
            return width;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
