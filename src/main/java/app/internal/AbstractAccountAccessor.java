/*
 * Binder server side of the account accessor. onTransact handles only transaction code 2: it
 * checks the interface token, calls the subclass's getAccount, and writes a no-exception header
 * followed by the Account. Every other code goes to BinderStub.
 */
package app.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.binder.BinderStub;

public abstract class AbstractAccountAccessor extends BinderStub implements IAccountAccessor {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /** Answers transaction 2 as AccountAccessorProxy.getAccount reads it. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        // The token must equal the one AccountAccessorProxy writes, or the call fails here.
        data.enforceInterface("com.google.android.gms.common.internal.IAccountAccessor");
        Account account = getAccount();
        // The header comes before the value because the proxy calls readException before it reads
        // the Account.
        reply.writeNoException();
        reply.writeTypedObject(account, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
    }
}
