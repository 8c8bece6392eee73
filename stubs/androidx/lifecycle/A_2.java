/*
 * Stand-in under the shrunk name androidx.lifecycle.A_2 for LiveData's ObserverWrapper (private in the
 * served LiveData): h is the observer, b() activeStateChanged, c() detachObserver, d() isAttachedTo,
 * e() shouldBeActive, considerNotify() hands on a value not yet seen.
 */
package androidx.lifecycle;

public abstract class A_2 {
    public final Observer h;
    public final B_2 data;
    public boolean active;
    public int lastVersion = -1;

    public A_2(B_2 data, Observer observer) {
        this.data = data;
        this.h = observer;
    }

    public abstract boolean e();

    public boolean d(LifecycleOwner owner) {
        return false;
    }

    public void c() {
    }

    public final void b(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        data.changeActiveCounter(newActive ? 1 : -1);
        considerNotify();
    }

    @SuppressWarnings("unchecked")
    final void considerNotify() {
        // Unlike LiveData's considerNotify, a wrapper whose e() is false is only skipped here, not
        // deactivated.
        if (active && e() && lastVersion < data.getVersion()) {
            lastVersion = data.getVersion();
            h.onChanged(data.getValue());
        }
    }
}
