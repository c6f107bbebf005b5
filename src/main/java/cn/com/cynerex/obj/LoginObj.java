package cn.com.cynerex.obj;

/** Tokens from a sign-in or a refresh; the JSON keys are the field names. */
public class LoginObj {
    String access_token;
    String refresh_token;
    String token_type;
    long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }
}
