package cn.com.httpbaselibrary.okgo.model;

import java.io.Serializable;

/**
 * The server's JSON envelope {code, message, data}. code 0 is success; JsonCallback turns any
 * other code into a MyException before a caller sees the body.
 */
public class LzyResponse<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public int code;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "LzyResponse{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
