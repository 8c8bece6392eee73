/*
 * Sends parcelable records through a Parcel and back through their creators, checking that fields,
 * nulls and int arrays survive. It also checks that AccountAccessorProxy returns the account of
 * the accessor it wraps, and that a creator refuses bytes with no object header. roundTrip writes
 * the value, rewinds, reads it back and asserts that the reader stopped exactly where the writer
 * did.
 */
package app.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableRecordTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        int end = parcel.dataPosition();
        // writeToParcel leaves the position at the end of the data, so reading without rewinding
        // would start past everything written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // A creator that skips or over-reads a field fails here, even if the fields checked
        // afterwards happen to match.
        assertEquals(end, parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    @Test
    public void recordComesBackThroughItsCreator() {
        ParcelableRecord copy = roundTrip(new ParcelableRecord(1, 2, 3, 40L, 50L, "title", null, 8, 9), ParcelableRecord.CREATOR);
        assertEquals(1, copy.type);
        assertEquals(3, copy.code);
        assertEquals(50L, copy.timeEnd);
        assertEquals("title", copy.title);
        // The null subtitle passed in must come back as null, not as an empty string.
        assertNull(copy.subtitle);
        assertEquals(9, copy.height);
    }

    @Test
    public void signInInfoKeepsItsAccountAndLeavesAbsentArraysNull() {
        SignInInfo copy = roundTrip(new SignInInfo(new AccountInfo("a@b.c", "google"), true, false, new int[] {4, 5}, 7, null), SignInInfo.CREATOR);
        assertEquals("a@b.c", copy.account.name);
        assertTrue(copy.allowed);
        assertArrayEquals(new int[] {4, 5}, copy.grantedIds);
        assertEquals(7, copy.versionCode);
        assertNull(copy.extraIds);
    }

    @Test
    public void accountComesBackThroughTheAccessorProxy() throws Exception {
        Account account = new Account("a@b.c", "google");
        AbstractAccountAccessor accessor = new AbstractAccountAccessor() {
            @Override
            public Account getAccount() {
                return account;
            }
        };
        assertEquals(account, new AccountAccessorProxy(accessor).getAccount());
    }

    @Test(expected = SafeParcelReader.ParseException.class)
    public void dataWithoutAnObjectHeaderIsRefused() {
        Parcel parcel = Parcel.obtain();
        // Two plain ints stand where the creator expects its object header, so reading must throw
        // ParseException instead of returning a record.
        parcel.writeInt(12);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        ParcelableRecord.CREATOR.createFromParcel(parcel);
    }
}
