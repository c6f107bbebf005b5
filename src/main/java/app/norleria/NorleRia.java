/*
 * Holds the static api definition and a shared deprecated legacy api, and creates a new client on
 * every getter call.
 */
package app.norleria;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.a_2.a_3;
import com.google.android.gms.common.api.a_2.d_2.d_3;
import com.google.android.gms.common.api.a_2.g_2;
import com.google.android.gms.internal.auth.m_2;

public class NorleRia {

    public static final g_2 clientKey = new g_2<>();
    public static final a_3 clientBuilder = new NorleRiaClientFactory();

    /**
     * Static fields initialize in textual order, so clientBuilder and clientKey must stay declared
     * above this line or they would be null here.
     */
    @NonNull
    public static final a_2<d_3> api = new a_2<>( "NorleRia.API", clientBuilder, clientKey);

    @Deprecated
    @NonNull
    public static final NorleRiaLegacyApi legacyApi = new m_2();

    @NonNull
    public static NorleRiaClient getClientFromActivity(@NonNull Activity activity) {
        return new NorleRiaClient(activity);
    }

    @NonNull
    public static NorleRiaClient getClientFromContext(@NonNull Context context) {
        return new NorleRiaClient(context);
    }
}
