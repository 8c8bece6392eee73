/*
 * Stand-in under the shrunk name androidx.lifecycle.B_2 for LiveData (served, extended here; its own
 * observer map is private): a() is assertMainThread, b the map of observers to their wrappers, whose
 * f() is remove; setValue hands the value on to the active wrappers in b.
 */
package androidx.lifecycle;

import androidx.arch.core.internal.SafeIterableMap;

public class B_2<T> extends LiveData<T> {
    public static final class ObserverMap extends SafeIterableMap<Observer, A_2> {
        public A_2 f(Observer observer) {
            return remove(observer);
        }
    }

    public final ObserverMap b = new ObserverMap();

    public static void a(String methodName) {
        assertMainThread(methodName);
    }

    @Override
    protected void setValue(T value) {
        super.setValue(value);
        for (java.util.Map.Entry<Observer, A_2> entry : b) {
            entry.getValue().considerNotify();
        }
    }
}
