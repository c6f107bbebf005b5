package cn.com.cynerex.login.obj;

import java.io.Serializable;

/** The error part of an Instagram reply. */
public class InsError implements Serializable {
    String message;
    String type;
    int code;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
