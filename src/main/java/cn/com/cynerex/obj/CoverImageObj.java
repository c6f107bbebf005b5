package cn.com.cynerex.obj;

import java.io.Serializable;

/** One image of a story (thumbnail, cover or gallery picture), with its caption and size in pixels. */
public class CoverImageObj implements Serializable {
    String url;
    String comment;
    int width;
    int height;

    public CoverImageObj() {
    }

    public CoverImageObj(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getComment() {
        return comment;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
