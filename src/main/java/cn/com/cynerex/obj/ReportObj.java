/*
 * A mutable record for one dictionary option: dictionary id and name, option id and value, parent
 * option, language, order, status, delete flag, remark, and who created or updated it and when. It
 * has accessors only. Every field, including the times and the order number, is a String, so any
 * typing or validation must happen in the callers.
 */
package cn.com.cynerex.obj;

public class ReportObj {
    private String createTime;
    private String createUserId;
    /**
     * delFlag and status are free text. Nothing limits them to a fixed set of values.
     */
    private String delFlag;
    private String dictId;
    private String dictName;
    private String lang;
    private String optionId;
    private String optionValue;
    /**
     * Kept as text, so comparing order numbers as strings puts "10" before "9". Callers that need
     * numeric order have to parse it first.
     */
    private String orderNum;
    /**
     * A separate string from optionId. Nothing here checks that it names an existing option or
     * that following parents never loops back.
     */
    private String parentOptionId;
    private String remark;
    private String status;
    private String updateTime;
    private String updateUserId;

    /**
     * createTime and updateTime are strings, not numbers or dates, so their format is whatever the
     * setter received.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDelFlag() {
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

    public String getOrderNum() {
        return orderNum;
    }

    public String getParentOptionId() {
        return parentOptionId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDelFlag(String delFlag) {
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

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentOptionId(String parentOptionId) {
        this.parentOptionId = parentOptionId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
