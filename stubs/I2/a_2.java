/* Thin stand-in under the shrunk name I2.a_2 for kotlin.io.CloseableKt: a() is closeFinally. */
package I2;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
