/*
 * Stand-in under the shrunk name androidx.lifecycle.B_2 for LiveData (whose observer map is private):
 * a() is assertMainThread, b the map of observers to their wrappers, whose f() is remove.
 */
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.internal.SafeIterableMap;
import java.util.Iterator;
import java.util.Map;

public class B_2<T> {
    public static final class ObserverMap extends SafeIterableMap<C_2, A_2> {
        public A_2 f(C_2 observer) {
            return remove(observer);
        }
    }

    public final ObserverMap b = new ObserverMap();
    private T value;
    private int version = -1;

    public static void a(String methodName) {
        if (!ArchTaskExecutor.getInstance().isMainThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public void observe(u_2 owner, C_2<? super T> observer) {
        a("observe");
        if (owner.m().d == n_2.DESTROYED) {
            return;
        }
        z_2 wrapper = new z_2(this, owner, observer);
        A_2 existing = b.putIfAbsent(observer, wrapper);
        if (existing != null && !existing.d(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing == null) {
            owner.m().a(wrapper);
        }
    }

    public void setValue(T newValue) {
        a("setValue");
        version++;
        value = newValue;
        dispatchingValue(null);
    }

    public T getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    void dispatchingValue(A_2 initiator) {
        if (initiator != null) {
            considerNotify(initiator);
            return;
        }
        for (Iterator<Map.Entry<C_2, A_2>> it = b.iteratorWithAdditions(); it.hasNext(); ) {
            considerNotify(it.next().getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(A_2 wrapper) {
        if (!wrapper.active) {
            return;
        }
        if (!wrapper.e()) {
            wrapper.b(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.h.onChanged(value);
    }
}
