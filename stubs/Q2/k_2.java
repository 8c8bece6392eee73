/* Thin stand-in under the shrunk name Q2.k_2 for kotlin.collections.ArraysKt: D is asList. */
package Q2;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> D(T[] items) {
        return ArraysKt.asList(items);
    }
}
