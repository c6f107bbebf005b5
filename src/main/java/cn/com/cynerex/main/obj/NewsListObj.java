/*
 * Holds one news entry as a plain mutable record, with a no-argument constructor plus a getter and
 * setter per field, and no validation, defaults or logic between them. It is Serializable, so
 * whole instances, including the attached list, can be passed through Java object serialization.
 */
package cn.com.cynerex.main.obj;

import java.io.Serializable;
import java.util.List;

public class NewsListObj implements Serializable {

    private String bookId;
    private String columnName;

    private String content;
    private String createTime;
    private int delFlag;
    /**
     * Java serialization writes this list along with the entry, so the list object and every
     * element in it must be serializable when an instance is written, or writing fails with
     * NotSerializableException.
     */
    private List<NewsPagerImgObj> files;
    private int orderNum;
    private String sectionId;
    private String title;
    private String txtFileName;
    private String uuid;

    public NewsListObj() {
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getColumnName() {
        return this.columnName;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getDelFlag() {
        return this.delFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * entry; it is null until setFiles is called.
     */
    public List<NewsPagerImgObj> getFiles() {
        return this.files;
    }

    public int getOrderNum() {
        return this.orderNum;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTxtFileName() {
        return this.txtFileName;
    }

    public String getUuid() {
        return this.uuid;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setFiles(List<NewsPagerImgObj> files) {
        this.files = files;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtFileName(String txtFileName) {
        this.txtFileName = txtFileName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
