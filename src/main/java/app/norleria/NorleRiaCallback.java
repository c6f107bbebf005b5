/*
 * Binder callback through which the service reports back either an account, which may be null, or
 * an enabled state.
 */
package app.norleria;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface NorleRiaCallback extends IInterface {

    void onAccount(@Nullable Account account) throws RemoteException;

    void onEnabled(boolean enabled) throws RemoteException;
}
