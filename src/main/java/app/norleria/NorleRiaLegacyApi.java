package app.norleria;

import android.accounts.Account;

import annotation.NotNull;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.api.q_2;

@Deprecated
public interface NorleRiaLegacyApi {

    @Deprecated
    void setEnabled(@NotNull i_2 apiClient, boolean enableNorleRia);

    @Deprecated
    @NotNull
    l_2<q_2> setEnabledWithResult(@NotNull i_2 googleApiClient, boolean enableNorleRia);

    @Deprecated
    @NotNull
    l_2<NorleRiaLegacyResult> getAccountByName(@NotNull i_2 apiClient, @NotNull String name);

    @Deprecated
    @NotNull
    l_2<q_2> revokeAccount(@NotNull i_2 apiClient, @NotNull Account account);

    @Deprecated
    interface NorleRiaLegacyResult extends q_2 {
        @NotNull
        Account getAccount();
    }
}
