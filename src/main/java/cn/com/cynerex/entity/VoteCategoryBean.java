/*
 * Serializable data holder for one option entry, with dictionary id and name, option id and value,
 * a parent option id, language, ordering, status and delete flags, a remark and audit fields, plus
 * a getter and setter per field and no logic.
 */
package cn.com.cynerex.entity;

import java.io.Serializable;

/**
 * Java serialization of an instance also needs every field value to be serializable, which matters
 * for the two Object-typed time fields.
 */
public class VoteCategoryBean implements Serializable {

    /**
     * createTime and updateTime are declared Object, so they accept any value type; callers must
     * check or cast what they read back.
     */
    private Object createTime;
    private String createUserId;
    /**
     * delFlag, orderNum and status are ints that default to 0; nothing here sorts by orderNum or
     * filters on delFlag or status.
     */
    private int delFlag;
    private String dictId;
    private String dictName;
    private String lang;
    private String optionId;
    private String optionValue;
    private int orderNum;
    /**
     * parentOptionId, optionId and dictId are independent strings, and no link between them is
     * checked here.
     */
    private String parentOptionId;
    private String remark;
    private int status;
    private Object updateTime;
    private String updateUserId;

    public Object getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getLang() {
        return lang;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getParentOptionId() {
        return parentOptionId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentOptionId(String parentOptionId) {
        this.parentOptionId = parentOptionId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
