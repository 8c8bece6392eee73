/*
 * Checks that a LifecycleBoundObserver holds back a value set before registration until its owner
 * is STARTED, passes later values straight through while started, and on ON_DESTROY detaches from
 * both the data and the lifecycle.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleBoundObserverTest {
    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void valueReachesTheStartedObserverAndDestroyRemovesIt() {
        Owner owner = new Owner();
        B_2<String> data = new B_2<>();
        data.setValue("hello");
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        // The wrapper is registered in both places by hand below; the checks after ON_DESTROY
        // require both to be emptied.
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(data, owner, observer);
        data.b.putIfAbsent(observer, wrapper);
        owner.lifecycle.addObserver(wrapper);

        // CREATED is not an active state, so "hello" waits for ON_START.
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        assertTrue(seen.isEmpty());
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(Collections.singletonList("hello"), seen);
        assertTrue(data.hasActiveObservers());
        // While started, a new value arrives at once, giving hello then second.
        data.setValue("second");
        assertEquals(Arrays.asList("hello", "second"), seen);

        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(0, data.b.size());
        assertEquals(0, owner.lifecycle.getObserverCount());
        assertFalse(data.hasActiveObservers());
    }
}
