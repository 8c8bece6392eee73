/* Thin stand-in under the shrunk name b3.a_2 for kotlin.jvm.functions.Function0: b() is invoke(). */
package b3;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
