/*
 * Holds the Gson-mapped reply to exchanging an Instagram authorization code. A good reply fills
 * access_token and user_id; a failed one fills error_message and error_type. The login screen uses
 * these fields to choose between fetching the profile and showing the error.
 */
package cn.com.cynerex.login.obj;

public class InstagramTokenEntity {

    /**
     * Package-private, unlike the other fields; Gson still fills it from a matching code key.
     */
    int code;
    private String access_token;
    private String user_id;
    private String error_message;
    private String error_type;

    public String getAccess_token() {
        return access_token;
    }

    public int getCode() {
        return code;
    }

    public String getError_message() {
        return error_message;
    }

    public String getError_type() {
        return error_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
