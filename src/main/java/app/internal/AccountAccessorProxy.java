/*
 * Client-side proxy for the account accessor binder. getAccount writes the interface token, sends
 * transaction 2, rethrows any exception the remote side reported, then reads the Account back with
 * ParcelHelper and Account.CREATOR.
 */
package app.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ParcelHelper;

public final class AccountAccessorProxy implements IAccountAccessor, IInterface {
    public final IBinder binder;

    public AccountAccessorProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Account getAccount() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel obtain2 = Parcel.obtain();
        // The request parcel is recycled on every exit. The reply is recycled on a
        // RuntimeException, or after the Account has been read from it.
        try {
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Account account = (Account) ParcelHelper.readParcelable(obtain2, Account.CREATOR);
        obtain2.recycle();
        return account;
    }
}
