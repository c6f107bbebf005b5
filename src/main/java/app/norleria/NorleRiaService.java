/*
 * Remote service contract in which account lookup and revocation answer through the supplied
 * callback, while setEnabled takes no callback.
 */
package app.norleria;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface NorleRiaService extends IInterface {

    void requestAccountByName(NorleRiaCallback callback, String name) throws RemoteException;

    void setEnabled( boolean enabled) throws RemoteException;

    void revokeAccount(NorleRiaCallback callback, Account account) throws RemoteException;
}
