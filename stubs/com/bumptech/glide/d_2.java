/*
 * Stand-in under the shrunk name com.bumptech.glide.d_2 (a merged class) for play-services'
 * SafeParcelWriter: each field is written after a header int holding its id in the low 16 bits and
 * its size in the high 16 bits; 0xFFFF there means the size follows as its own int.
 * r() begins a header whose size is filled in later (20293 is the id of the whole object), u() ends
 * it, w() writes a header of known size (both private in SafeParcelWriter), p() a string field,
 * o() a Parcelable field.
 */
package com.bumptech.glide;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class d_2 {
    private d_2() {
    }

    public static int r(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void u(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void w(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void p(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void o(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
