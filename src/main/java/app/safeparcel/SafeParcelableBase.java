/*
 * Shared superclass for safe-parcel records such as AccountInfo; it adds nothing itself.
 */
package app.safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
