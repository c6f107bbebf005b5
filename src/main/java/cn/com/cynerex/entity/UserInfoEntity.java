package cn.com.cynerex.entity;

import java.io.Serializable;

/** The signed-in user as UserSession holds it. */
public class UserInfoEntity implements Serializable {
    String uuid;
    String nickname;

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }
}
