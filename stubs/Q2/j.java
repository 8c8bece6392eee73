/* Thin stand-in under the shrunk name Q2.j for kotlin.collections.CollectionsKt: K is toCollection(ArrayList), F is first. */
package Q2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j {
    private j() {
    }

    public static <T> ArrayList<T> K(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> T F(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
