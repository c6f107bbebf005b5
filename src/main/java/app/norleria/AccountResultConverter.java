/*
 * Casts each legacy result to NorleRiaLegacyResult and returns its account, which becomes the
 * value of the task from NorleRiaClient.getAccount.
 */
package app.norleria;

import apiutil.ResultTaskUtil;

import com.google.android.gms.common.api.q_2;

public final class AccountResultConverter implements ResultTaskUtil.Converter {
    public AccountResultConverter(NorleRiaClient norleRiaClient) {
    }

    @Override
    public final Object convert(q_2 r) {
        return ((NorleRiaLegacyApi.NorleRiaLegacyResult) r).getAccount();
    }
}
