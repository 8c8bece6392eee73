/* Thin stand-in under the shrunk name c3.k_2 for kotlin.jvm.internal.Ref.ObjectRef: field h is its element. */
package c3;

public final class k_2 {
    public Object h;
}
