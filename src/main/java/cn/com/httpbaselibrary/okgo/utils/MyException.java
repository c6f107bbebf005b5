package cn.com.httpbaselibrary.okgo.utils;

/**
 * A failure the server reported in its envelope (code != 0), or a non-2xx reply. Callers show
 * getErrorBean().message and act on getErrorBean().code (401: the session is gone).
 */
public class MyException extends IllegalStateException {
    private final ErrorBean errorBean;

    public MyException(int code, String message) {
        super(message);
        errorBean = new ErrorBean();
        errorBean.code = code;
        errorBean.message = message;
    }

    public ErrorBean getErrorBean() {
        return errorBean;
    }

    public static class ErrorBean {
        public int code;
        public String message;
    }
}
