/*
 * Keeps one shared session, created lazily with an empty user info entity. getInstance is not
 * synchronized, and after clearInstance the next call builds a new, empty session.
 */
package app.api;

import cn.com.cynerex.entity.UserInfoEntity;

public class UserSession {

    public static UserSession instance;

    public UserInfoEntity userInfo;

    public UserSession() {
        userInfo = new UserInfoEntity();
    }

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public void clearInstance() {
        instance = null;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }


    public void setUserInfo(UserInfoEntity from) {
        userInfo = from;
    }
}
