/*
 * Client-side proxy that packs each service call into a parcel from p() and sends it with w0 under
 * a fixed code: 1 for setEnabled, 2 for requestAccountByName and 3 for revokeAccount.
 */
package app.norleria;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.V_2;
import com.google.android.gms.internal.auth.a_2;

public final class NorleRiaServiceProxy extends a_2 implements NorleRiaService {
    public NorleRiaServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.account.INorleRiaService");
    }

    @Override
    public final void requestAccountByName(NorleRiaCallback norleRiaCallback, String userName) throws RemoteException {
        Parcel p = p();
        // The callback is written before the name, so the receiving side must read them in the
        // same order and under the same code.
        V_2.e(p, norleRiaCallback);
        p.writeString(userName);
        w0(2, p);
    }

    @Override
    public final void setEnabled(boolean enabled) throws RemoteException {
        Parcel p = p();
        V_2.c(p, enabled);
        w0(1, p);
    }

    @Override
    public final void revokeAccount(NorleRiaCallback norleRiaCallback, Account userAccount) throws RemoteException {
        Parcel p = p();
        V_2.e(p, norleRiaCallback);
        V_2.d(p, userAccount);
        w0(3, p);
    }
}
