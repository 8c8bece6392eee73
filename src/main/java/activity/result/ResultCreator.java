/*
 * Rebuilds an ActivityResult or an IntentSenderRequest from a Parcel, choosing by kind; each
 * branch must read its fields in exactly the order the matching writer wrote them, or every later
 * value is misread.
 */
package activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of two classes; the int picks the class: 23 ActivityResult, 24 IntentSenderRequest. */
public final class ResultCreator implements Parcelable.Creator {
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 23 falls through to the IntentSenderRequest branch, here and in
        // newArray alike.
        if (kind == 23) {
            int resultCode = parcel.readInt();
            // A 0 flag means no Intent was written, so data is null and nothing more is read for
            // it.
            Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new ActivityResult(data, resultCode);
        }
        IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        return new IntentSenderRequest(sender, fillInIntent, parcel.readInt(), parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 23 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
