/* Thin stand-in under the shrunk name c3.g_2 for kotlin.jvm.functions.Function0. */
package c3;

import kotlin.jvm.functions.Function0;

public interface g_2<R> extends Function0<R> {
}
