package cn.com.httpbaselibrary.okgo.model;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope of the survey and memo lists: like LzyResponse, but data is always a JSON array of
 * items.
 */
public class LzyResponseForMD<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public int code;
    public String message;
    public List<T> data;

    @Override
    public String toString() {
        return "LzyResponseForMD{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
