/* Stand-in under the shrunk name androidx.lifecycle.C_2 for Observer. */
package androidx.lifecycle;

public interface C_2<T> extends Observer<T> {
}
