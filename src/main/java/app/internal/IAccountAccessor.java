/*
 * Remote interface for fetching an Account; each call may throw RemoteException.
 */
package app.internal;

import android.accounts.Account;
import android.os.RemoteException;

public interface IAccountAccessor {
    Account getAccount() throws RemoteException;
}
