/*
 * Ties an Observer registered on data to the lifecycle of owner. It counts as active only from
 * STARTED on, and it is detached from both data and the lifecycle once owner is destroyed. The
 * lifecycle calls onStateChanged on every event; c() unhooks it from the lifecycle, and d() tells
 * whether it belongs to a given owner.
 */
package androidx.lifecycle;

/**
 * Keeps data and owner so a destroyed owner can remove this wrapper from data itself, not just
 * from the lifecycle.
 */
public final class LifecycleBoundObserver extends A_2 implements LifecycleEventObserver {

    public final B_2 m;
    public final LifecycleOwner l;

    public LifecycleBoundObserver(B_2 data, LifecycleOwner owner, Observer observer) {
        super(data, observer);
        this.m = data;
        this.l = owner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleOwner owner = this.l;
        // The state is read fresh from owner on every call rather than taken from event.
        Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
        // Once the owner is destroyed, the wrapper is taken out of data.b and detached through c()
        // and b(false) instead of being updated.
        if (currentState == Lifecycle.State.DESTROYED) {
            B_2 data = this.m;
            data.getClass();
            B_2.a("removeObserver");
            A_2 wrapper = (A_2) data.b.f(this.h);
            if (wrapper != null) {
                wrapper.c();
                wrapper.b(false);
                return;
            }
            return;
        }
        // Re-evaluate until the state stops changing during the update
        Lifecycle.State prevState = null;
        while (prevState != currentState) {
            // Each pass hands b the current result of e(), so a state change made during the
            // update is picked up on the next pass.
            b(e());
            prevState = currentState;
            currentState = owner.getLifecycle().getCurrentState();
        }
    }

    @Override // androidx.lifecycle.A_2
    public final void c() {
        this.l.getLifecycle().removeObserver(this);
    }

    @Override // androidx.lifecycle.A_2
    public final boolean d(LifecycleOwner other) {
        return this.l == other;
    }

    @Override // androidx.lifecycle.A_2
    public final boolean e() {
        // Active only while the owner's state is STARTED or later in enum order.
        return this.l.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    }
}
