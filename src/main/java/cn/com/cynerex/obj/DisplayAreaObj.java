/*
 * Links an item to an area, an IP address and a readable code. It implements Serializable, and its
 * accessors do no checking.
 */
package cn.com.cynerex.obj;

import java.io.Serializable;

public class DisplayAreaObj implements Serializable {
    String area;
    String ipAddress;
    String itemId;
    /**
     * Starts at -1 rather than Java's default 0, so a value never set through setReadable can be
     * told apart from an explicit 0.
     */
    int readable = -1;

    public String getArea() {
        return this.area;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getItemId() {
        return this.itemId;
    }

    public int getReadable() {
        return this.readable;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setReadable(int readable) {
        this.readable = readable;
    }
}
