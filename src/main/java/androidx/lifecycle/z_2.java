package androidx.lifecycle;

/**
 * Keeps data and owner so a destroyed owner can remove this wrapper from data itself, not just
 * from the lifecycle.
 */
public final class z_2 extends A_2 implements s_2 {

    public final B_2 m;
    public final u_2 l;

    public z_2(B_2 data, u_2 owner, C_2 observer) {
        super(data, observer);
        this.m = data;
        this.l = owner;
    }

    @Override // androidx.lifecycle.s_2
    public final void a(u_2 source, m_2 event) {
        u_2 owner = this.l;
        n_2 currentState = owner.m().d;
        // Once the owner is destroyed, the wrapper is taken out of data.b and detached through c()
        // and b(false) instead of being updated.
        if (currentState == n_2.DESTROYED) {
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
        n_2 prevState = null;
        while (prevState != currentState) {
            b(e());
            prevState = currentState;
            currentState = owner.m().d;
        }
    }

    @Override // androidx.lifecycle.A_2
    public final void c() {
        this.l.m().f(this);
    }

    @Override // androidx.lifecycle.A_2
    public final boolean d(u_2 other) {
        return this.l == other;
    }

    @Override // androidx.lifecycle.A_2
    public final boolean e() {
        // Active only while the owner's state is STARTED or later in enum order.
        return this.l.m().d.compareTo(n_2.STARTED) >= 0;
    }
}
