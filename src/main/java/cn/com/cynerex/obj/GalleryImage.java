/*
 * A mutable bean for one gallery picture: its ids, pixel size, position in the gallery, text,
 * links and last-update stamp. It has one getter and one setter per field and no checks, so any
 * value, including null or a negative number, is stored as given. WebGalleryObj holds a list of
 * these.
 */
package cn.com.cynerex.obj;

import java.util.Date;

public class GalleryImage {
    private String gallId;
    /**
     * Width and height are plain ints, so an image whose size was never set reports 0 by 0 rather
     * than an unknown size.
     */
    private int height;
    private String iframeId;
    private String path;
    private String picId;
    /**
     * Defaults to 0, so images that never had an order set all tie at 0. Nothing here keeps
     * picOrder unique across a gallery.
     */
    private int picOrder;
    private String src;
    private String summary;
    /**
     * setUpdated keeps the caller's Date object and getUpdated returns that same object. A later
     * setTime on either reference changes this image's stamp too.
     */
    private Date updated;
    private String updatedBy;
    private String url;
    private int width;

    public String getGallId() {
        return gallId;
    }

    public int getHeight() {
        return height;
    }

    public String getIframeId() {
        return iframeId;
    }

    public String getPath() {
        return path;
    }

    public String getPicId() {
        return picId;
    }

    public int getPicOrder() {
        return picOrder;
    }

    public String getSrc() {
        return src;
    }

    public String getSummary() {
        return summary;
    }

    public Date getUpdated() {
        return updated;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setGallId(String gallId) {
        this.gallId = gallId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIframeId(String iframeId) {
        this.iframeId = iframeId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setPicOrder(int picOrder) {
        this.picOrder = picOrder;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
