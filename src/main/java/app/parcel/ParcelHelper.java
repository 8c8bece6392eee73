/*
 * Reads optional Parcelables: any nonzero flag means present, and a 0 flag returns null without
 * reading further from the parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Reads the 0/1 presence flag written before a Parcelable, then the Parcelable itself. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
