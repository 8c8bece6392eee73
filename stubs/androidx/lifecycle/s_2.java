/*
 * Stand-in under the shrunk name androidx.lifecycle.s_2 for LifecycleEventObserver: a(source, event) is
 * onStateChanged, reached through the real interface when a lifecycle dispatches an event.
 */
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
    void a(u_2 source, m_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        a(source instanceof u_2 ? (u_2) source : null, m_2.valueOf(event.name()));
    }
}
