/*
 * Decodes three safe-parcel record types with one loop. Every field is read by its id into one of
 * three arrays indexed by id, and after the loop kind picks which constructor receives which
 * slots. The value type read for an id must match what the writer wrote for it, so the branch
 * conditions mirror each record's field layout.
 */
package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.AccountInfo;
import app.internal.ParcelableRecord;
import app.internal.SignInInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the safe-parcel records back: kind 8 a ParcelableRecord, 11 a SignInInfo, 12 an AccountInfo. */
public final class CreatorImpl implements Parcelable.Creator {
    public static final int RECORD = 8;
    public static final int SIGN_IN_INFO = 11;
    public static final int ACCOUNT_INFO = 12;

    public final int kind;

    public CreatorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Slots for fields that were never sent keep 0 or null, so a missing field becomes a
        // default constructor argument rather than an error.
        int[] ints = new int[10];
        long[] longs = new long[10];
        Object[] objects = new Object[10];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Ids 10 and above have no slot and are skipped, so a writer can add extra fields
            // without breaking this reader.
            if (id >= 10) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else if (kind == RECORD && (id == 4 || id == 5)) {
                longs[id] = SafeParcelReader.readLong(parcel, header);
            } else if (kind == RECORD && (id == 6 || id == 7) || kind == ACCOUNT_INFO) {
                objects[id] = SafeParcelReader.createString(parcel, header);
            } else if (kind == SIGN_IN_INFO && id == 1) {
                objects[id] = SafeParcelReader.createParcelable(parcel, header, AccountInfo.CREATOR);
            } else if (kind == SIGN_IN_INFO && (id == 4 || id == 6)) {
                objects[id] = SafeParcelReader.createIntArray(parcel, header);
            } else {
                ints[id] = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case RECORD:
                return new ParcelableRecord(ints[1], ints[2], ints[3], longs[4], longs[5], (String) objects[6], (String) objects[7], ints[8], ints[9]);
            case SIGN_IN_INFO:
                // Ints double as booleans here: a field 2 value of 1 gives true, and 0 gives
                // false.
                return new SignInInfo((AccountInfo) objects[1], ints[2] != 0, ints[3] != 0, (int[]) objects[4], ints[5], (int[]) objects[6]);
            default:
                return new AccountInfo((String) objects[1], (String) objects[2]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case RECORD:
                return new ParcelableRecord[size];
            case SIGN_IN_INFO:
                return new SignInInfo[size];
            default:
                return new AccountInfo[size];
        }
    }
}
