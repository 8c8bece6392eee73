/*
 * Thin stand-in under the shrunk name a.a_2 (a merged helper class): j() reads a Parcelable from a
 * Bundle (BundleCompat.getParcelable), k() is kotlin.internal.ProgressionUtilKt.getProgressionLastElement.
 */
package a;

import android.os.Bundle;
import android.os.Parcelable;
import kotlin.internal.ProgressionUtilKt;

public final class a_2 {
    private a_2() {
    }

    public static Parcelable j(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }

    public static int k(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
