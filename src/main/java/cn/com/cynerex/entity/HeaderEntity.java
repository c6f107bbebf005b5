package cn.com.cynerex.entity;

import java.io.Serializable;

/** The header of the service menu: whether it shows, and its title. */
public class HeaderEntity implements Serializable {
    boolean display;
    String title;

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getTitle() {
        return title;
    }
}
