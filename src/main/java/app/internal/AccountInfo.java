/*
 * An account name and type that travel as a safe parcel: writeToParcel writes them under field ids
 * 1 and 2 inside one object header, and CREATOR reads them back from those same ids.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.CreatorImpl;
import app.safeparcel.SafeParcelableBase;
import com.bumptech.glide.d_2;

public final class AccountInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new CreatorImpl(CreatorImpl.ACCOUNT_INFO);
    public final String name;
    public final String type;

    public AccountInfo(String name, String type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = d_2.r(parcel, 20293);
        d_2.p(parcel, 1, name);
        d_2.p(parcel, 2, type);
        d_2.u(parcel, beginObjectHeader);
    }
}
