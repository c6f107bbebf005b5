/*
 * Resolves a binder to a NorleRiaService: null stays null, a same-process object registered under
 * the descriptor is returned directly, and any other binder is wrapped in NorleRiaServiceProxy.
 */
package app.norleria;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.auth.x_2;

public abstract class NorleRiaServiceStub extends x_2 implements NorleRiaService {

    public static NorleRiaService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.account.INorleRiaService");
        if (queryLocalInterface instanceof NorleRiaService) {
            return (NorleRiaService) queryLocalInterface;
        }
        return new NorleRiaServiceProxy(iBinder);
    }

    protected NorleRiaServiceStub() {
        // This must match the descriptor that asInterface queries, or local lookups fall through
        // to the proxy.
        super("com.google.android.gms.auth.account.INorleRiaService");
    }
}
