/*
 * Receives callback transactions under a fixed descriptor and turns each one into a call to the
 * abstract NorleRiaCallback methods that a subclass implements.
 */
package app.norleria;

import android.accounts.Account;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.V_2;
import com.google.android.gms.internal.auth.x_2;

public abstract class NorleRiaCallbackStub extends x_2 implements NorleRiaCallback {

    public NorleRiaCallbackStub() {
        super("com.google.android.gms.auth.account.INorleRiaCallback");
    }

    // transaction 1 delivers an account, transaction 2 the enabled state
    @Override
    public final boolean p(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Each branch reads its argument, calls V_2.b on the parcel and then invokes the callback;
        // any other code returns false and is not handled by this stub.
        switch (code) {
            case 1:
                Account account = (Account) V_2.a(parcel, Account.CREATOR);
                V_2.b(parcel);
                onAccount(account);
                break;
            case 2:
                boolean isEnabled = V_2.f(parcel);
                V_2.b(parcel);
                onEnabled(isEnabled);
                break;
            default:
                return false;
        }
        return true;
    }

}
