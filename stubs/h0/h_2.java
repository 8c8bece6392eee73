/* Thin stand-in under the shrunk name h0.h_2 for androidx.core's HandlerCompat: a() is createAsync. */
package h0;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class h_2 {
    private h_2() {
    }

    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
