/* Thin stand-in under the shrunk name c3.i for kotlin.jvm.internal.Lambda (a function object of a given arity). */
package c3;

import kotlin.jvm.internal.Lambda;

public abstract class i<R> extends Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
