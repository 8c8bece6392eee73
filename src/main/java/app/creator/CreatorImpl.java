package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.AccountInfo;
import app.internal.ParcelableRecord;
import app.internal.SignInInfo;

/**
 * Reads the safe-parcel records back: kind 8 a ParcelableRecord, 11 a SignInInfo, 12 an AccountInfo.
 * Each field comes after a header int with its id in the low 16 bits and its size in the high 16 bits
 * (0xFFFF there: the size follows as an int); fields with unknown ids are skipped.
 */
public final class CreatorImpl implements Parcelable.Creator {
    public static final int RECORD = 8;
    public static final int SIGN_IN_INFO = 11;
    public static final int ACCOUNT_INFO = 12;
    private static final int OBJECT_HEADER = 20293;

    public final int kind;

    public CreatorImpl(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    private static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER || size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return start + size;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readObjectEnd(parcel);
        int[] ints = new int[10];
        long[] longs = new long[10];
        Object[] objects = new Object[10];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int fieldEnd = parcel.dataPosition() + size;
            int id = header & 0xFFFF;
            if (id < 10) {
                readField(parcel, id, ints, longs, objects);
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        switch (kind) {
            case RECORD:
                return new ParcelableRecord(ints[1], ints[2], ints[3], longs[4], longs[5], (String) objects[6], (String) objects[7], ints[8], ints[9]);
            case SIGN_IN_INFO:
                return new SignInInfo((AccountInfo) objects[1], ints[2] != 0, ints[3] != 0, (int[]) objects[4], ints[5], (int[]) objects[6]);
            default:
                return new AccountInfo((String) objects[1], (String) objects[2]);
        }
    }

    private void readField(Parcel parcel, int id, int[] ints, long[] longs, Object[] objects) {
        switch (kind) {
            case RECORD:
                if (id == 4 || id == 5) {
                    longs[id] = parcel.readLong();
                } else if (id == 6 || id == 7) {
                    objects[id] = parcel.readString();
                } else {
                    ints[id] = parcel.readInt();
                }
                return;
            case SIGN_IN_INFO:
                if (id == 1) {
                    objects[id] = AccountInfo.CREATOR.createFromParcel(parcel);
                } else if (id == 4 || id == 6) {
                    objects[id] = parcel.createIntArray();
                } else {
                    ints[id] = parcel.readInt();
                }
                return;
            default:
                objects[id] = parcel.readString();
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
