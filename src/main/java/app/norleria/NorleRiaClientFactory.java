/*
 * Builds the n_2 connection client, acting as NorleRia.api's client builder, from the context,
 * looper, config and both connection listeners.
 */
package app.norleria;

import android.content.Context;
import android.os.Looper;

import apiutil.ClientConfig;

import com.google.android.gms.common.api.a_2.a_3;
import com.google.android.gms.common.api.a_2.d_2.d_3;
import com.google.android.gms.common.api.a_2.f_2;
import com.google.android.gms.common.api.i_2.b_2;
import com.google.android.gms.common.api.i_2.c_2;
import com.google.android.gms.internal.auth.n_2;

/**
 * Passed as the client builder of NorleRia.api.
 */
public final class NorleRiaClientFactory extends a_3 {

    @Override
    public final f_2 c(Context context, Looper looper, ClientConfig clientConfig, Object obj, b_2 connectionCallbacks, c_2 connectionFailedListener) {
        // The options object must be a d_3, or this cast throws ClassCastException.
        d_3 apiOptions = (d_3) obj;
        return new n_2(context, looper, clientConfig, connectionCallbacks, connectionFailedListener);
    }
}
