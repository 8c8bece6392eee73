/* Stand-in under the shrunk name androidx.lifecycle.u_2 for LifecycleOwner: m() is getLifecycle(). */
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    w_2 m();

    @Override
    default Lifecycle getLifecycle() {
        return m();
    }
}
