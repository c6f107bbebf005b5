/*
 * A serializable holder of three stream address strings: flv, m3u8 and rtmp. Its fields are
 * package-private, so other classes in this package can read and write them without going through
 * the accessors.
 */
package cn.com.cynerex.obj;

import java.io.Serializable;

public class LiveObj implements Serializable {
    String flv;
    String m3u8;
    String rtmp;

    public String getFlv() {
        return flv;
    }

    public String getM3u8() {
        return m3u8;
    }

    public String getRtmp() {
        return rtmp;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }
}
