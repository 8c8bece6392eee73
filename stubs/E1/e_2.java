/*
 * Stand-in under the shrunk name E1.e_2: the Parcelable.Creator merged for several classes; the int
 * picks the class: 23 activity.result.ActivityResult, 24 activity.result.IntentSenderRequest.
 */
package E1;

import activity.result.ActivityResult;
import activity.result.IntentSenderRequest;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 implements Parcelable.Creator {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 23) {
            int resultCode = parcel.readInt();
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
