/*
 * Immutable nine-field record whose CREATOR is CreatorImpl(8). writeToParcel brackets the fields
 * between a call that takes 20293 and a call that takes the value the first one returned. It gives
 * each field a number from 1 to 9 in declaration order, so renumbering or retyping a field changes
 * the written layout.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.CreatorImpl;
import app.safeparcel.SafeParcelableBase;
import com.bumptech.glide.d_2;

public final class ParcelableRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new CreatorImpl(8);
    public final int code;
    public final int height;
    public final String subtitle;
    public final long timeEnd;
    public final long timeStart;
    public final String title;
    public final int type;
    public final int version;
    public final int width;

    public ParcelableRecord(int i, int i2, int i3, long j, long j2, String str, String str2, int i4, int i5) {
        this.type = i;
        this.version = i2;
        this.code = i3;
        this.timeStart = j;
        this.timeEnd = j2;
        this.title = str;
        this.subtitle = str2;
        this.width = i4;
        this.height = i5;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Each fixed-size field is preceded by a call whose third argument matches the bytes
        // written next: 4 for writeInt and 8 for writeLong.
        int beginObjectHeader = d_2.r(parcel, 20293);
        d_2.w(parcel, 1, 4);
        parcel.writeInt(this.type);
        d_2.w(parcel, 2, 4);
        parcel.writeInt(this.version);
        d_2.w(parcel, 3, 4);
        parcel.writeInt(this.code);
        d_2.w(parcel, 4, 8);
        parcel.writeLong(this.timeStart);
        d_2.w(parcel, 5, 8);
        parcel.writeLong(this.timeEnd);
        // The two strings go through a different helper and carry no size argument.
        d_2.p(parcel, 6, this.title);
        d_2.p(parcel, 7, this.subtitle);
        d_2.w(parcel, 8, 4);
        parcel.writeInt(this.width);
        d_2.w(parcel, 9, 4);
        parcel.writeInt(this.height);
        d_2.u(parcel, beginObjectHeader);
    }
}
