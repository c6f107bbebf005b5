package com.renravia.jsplayersdk.liveapi.service.model.server.base;

/**
 * Base of every reply from the live API. result holds a Const.ServiceResult ordinal (0 is
 * Succed).
 */
public class ResponseEntity {
    public int result;

    public int getResult() {
        return result;
    }
}
