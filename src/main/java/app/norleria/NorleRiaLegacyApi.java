/*
 * Declares the deprecated result-based operations, each of which takes an i_2. NorleRiaClient
 * turns setEnabledWithResult, getAccountByName and revokeAccount into tasks, while setEnabled
 * returns nothing to wait on.
 */
package app.norleria;

import android.accounts.Account;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.api.q_2;

@Deprecated
public interface NorleRiaLegacyApi {

    @Deprecated
    void setEnabled(@NonNull i_2 apiClient, boolean enableNorleRia);

    @Deprecated
    @NonNull
    l_2<q_2> setEnabledWithResult(@NonNull i_2 googleApiClient, boolean enableNorleRia);

    @Deprecated
    @NonNull
    l_2<NorleRiaLegacyResult> getAccountByName(@NonNull i_2 apiClient, @NonNull String name);

    @Deprecated
    @NonNull
    l_2<q_2> revokeAccount(@NonNull i_2 apiClient, @NonNull Account account);

    @Deprecated
    interface NorleRiaLegacyResult extends q_2 {
        @NonNull
        Account getAccount();
    }
}
