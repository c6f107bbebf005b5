package cn.com.cynerex.obj;

import java.io.Serializable;

/** A story's video or live stream; url is the playable address. */
public class MediaObj implements Serializable {
    String url;
    String type;
    long duration;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
