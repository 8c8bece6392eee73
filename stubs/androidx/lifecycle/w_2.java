/*
 * Stand-in under the shrunk name androidx.lifecycle.w_2 for LifecycleRegistry: a() is addObserver,
 * f() removeObserver, field d the current state (set before observers are told of a change, as the
 * registry's own state is).
 */
package androidx.lifecycle;

public class w_2 extends LifecycleRegistry {
    public n_2 d = n_2.INITIALIZED;

    public w_2(LifecycleOwner owner) {
        super(owner);
    }

    public final void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    public final void f(Object observer) {
        removeObserver((LifecycleObserver) observer);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        d = n_2.valueOf(state.name());
        super.setCurrentState(state);
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        d = n_2.valueOf(event.getTargetState().name());
        super.handleLifecycleEvent(event);
    }
}
