/*
 * Serializable cell of the function list, holding an icon, title, URL, disabled flag, id and
 * localIcon number. The default cells that FuncMenuEntity builds set only uuid, so every other
 * field keeps its default.
 */
package cn.com.cynerex.entity;

import java.io.Serializable;

/**
 * 常用功能列表实体类
 */
public class FuncEntity implements Serializable {
    private String icon; // 图标
    private String title; // 标题
    private String url; // 地址
    private boolean disabled; // 不可用状态
    private String uuid;
    /**
     * Starts at 1 rather than 0, and the default menu cells keep this value because nothing there
     * sets it.
     */
    private int localIcon=1;

    public String getIcon() {
        return icon;
    }

    public int getLocalIcon() {
        return localIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLocalIcon(int localIcon) {
        this.localIcon = localIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
