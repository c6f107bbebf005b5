/*
 * Holds an area's name-plus-code string and its index letter as two independent fields; the
 * getters and setters pass values through unchanged with no checks, so both start null until set.
 */
package cn.com.cynerex.entity;

public class AreaCodeBean {
    /**
     * 地区名+区号
     */
    private String areaNameAndCode;
    /**
     * 地区首字母
     */
    private String index;

    /**
     * 获取地区名+区号
     */
    public String getAreaNameAndCode() {
        return areaNameAndCode;
    }

    /**
     * 获取地区首字母
     */
    public String getIndex() {
        return index;
    }

    /**
     * 设置地区名+区号
     */
    public void setAreaNameAndCode(String areaNameAndCode) {
        this.areaNameAndCode = areaNameAndCode;
    }

    /**
     * 设置地区首字母
     */
    public void setIndex(String index) {
        this.index = index;
    }

}
