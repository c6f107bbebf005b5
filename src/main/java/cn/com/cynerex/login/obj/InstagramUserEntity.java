/*
 * Holds the Gson-mapped Instagram profile reply. The login screen treats a non-null error as
 * failure. The class is Serializable so the whole object can be returned as an Intent extra.
 */
package cn.com.cynerex.login.obj;

import java.io.Serializable;

/**
 *
 * Instagram 用戶資訊
 */
public class InstagramUserEntity implements Serializable {

    private String account_type;
    private String id;
    private String username;
    private InsError error;

    public String getAccount_type() {
        return account_type;
    }

    public InsError getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setError(InsError error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
