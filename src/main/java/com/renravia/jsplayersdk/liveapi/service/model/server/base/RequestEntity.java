package com.renravia.jsplayersdk.liveapi.service.model.server.base;

/**
 * Base of every request body sent to the live API. ServerAPIService fills the two credential
 * fields before sending; ServerHttpClient writes the whole object as JSON.
 */
public class RequestEntity {
    public String userCode;
    public String validcode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getValidcode() {
        return validcode;
    }

    public void setValidcode(String validcode) {
        this.validcode = validcode;
    }
}
