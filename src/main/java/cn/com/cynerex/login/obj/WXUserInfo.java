package cn.com.cynerex.login.obj;

/**
 * A WeChat user's profile as WeChat's userinfo reply gives it (read with Gson): the openid, the
 * nickname, the avatar URL and the unionid shared across the maker's WeChat apps.
 */
public class WXUserInfo {
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
