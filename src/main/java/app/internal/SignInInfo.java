/*
 * Immutable sign-in record holding an AccountInfo, two flags, a version code and two int arrays,
 * with CREATOR from CreatorImpl(11). writeToParcel numbers the fields 1 to 6 inside an outer
 * bracket opened with 20293. It writes booleans as 1 or 0 and writes each array inside its own
 * bracket.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.CreatorImpl;
import app.safeparcel.SafeParcelableBase;
import com.bumptech.glide.d_2;

public final class SignInInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<SignInInfo> CREATOR = new CreatorImpl(11);
    public final int[] extraIds;
    public final int[] grantedIds;
    public final boolean allowed;
    public final boolean persistent;
    public final int versionCode;
    public final AccountInfo account;

    public SignInInfo(AccountInfo accountInfo, boolean z, boolean z2, int[] iArr, int i, int[] iArr2) {
        this.account = accountInfo;
        this.allowed = z;
        this.persistent = z2;
        this.grantedIds = iArr;
        this.versionCode = i;
        this.extraIds = iArr2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = d_2.r(parcel, 20293);
        // The parcel flags received by writeToParcel are passed on for the nested account.
        d_2.o(parcel, 1, this.account, i);
        d_2.w(parcel, 2, 4);
        parcel.writeInt(this.allowed ? 1 : 0);
        d_2.w(parcel, 3, 4);
        parcel.writeInt(this.persistent ? 1 : 0);
        int[] iArr = this.grantedIds;
        // A null array writes nothing, so field 4 is simply absent from the parcel; field 6 below
        // works the same way.
        if (iArr != null) {
            int beginVariableHeader = d_2.r(parcel, 4);
            parcel.writeIntArray(iArr);
            d_2.u(parcel, beginVariableHeader);
        }
        d_2.w(parcel, 5, 4);
        parcel.writeInt(this.versionCode);
        int[] iArr2 = this.extraIds;
        if (iArr2 != null) {
            int beginVariableHeader2 = d_2.r(parcel, 6);
            parcel.writeIntArray(iArr2);
            d_2.u(parcel, beginVariableHeader2);
        }
        d_2.u(parcel, beginObjectHeader);
    }
}
