/*
 * Robolectric tests of activity-result registration on a lifecycle stepped by hand. Setup wires a
 * LifecycleHolder and ActivityResultLifecycleObserver for the key "pick"; each test then moves
 * Owner through events and checks what Registry recorded and what reached received.
 */
package activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import b0.C_2;
import c.k_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultRegistryTest {
    /**
     * A LifecycleRegistry starts at INITIALIZED, so nothing registered here is active until a test
     * sends ON_START.
     */
    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Overrides b to record the request code and input without starting anything, so a test can
     * see what launch passed.
     */
    static final class Registry extends k_2 {
        final List<Object> launched = new ArrayList<>();
        int requestCode;

        @Override
        public void b(int requestCode, C_2 contract, Parcelable input) {
            this.requestCode = requestCode;
            launched.add(input);
        }
    }

    private final Owner owner = new Owner();
    private final Registry registry = new Registry();
    private final List<Object> received = new ArrayList<>();
    private final ActivityResultLauncher launcher = new ActivityResultLauncher(registry, "pick", new C_2());
    /**
     * Rebuilds each result as an Intent with action "parsed" and the incoming extras, so a
     * delivered result shows it went through this contract.
     */
    private final C_2 parsingContract = new C_2() {
        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(new Intent("parsed").putExtras(intent), resultCode);
        }
    };

    @Before
    public void register() {
        registry.b.put("pick", RequestCodeGenerator.INSTANCE.invoke());
        LifecycleHolder holder = new LifecycleHolder(owner.lifecycle);
        // received::add is the callback, so deliveries are counted by the size of received.
        ActivityResultLifecycleObserver observer = new ActivityResultLifecycleObserver(registry, "pick", received::add, parsingContract);
        holder.lifecycle.addObserver(observer);
        holder.pending.add(observer);
        registry.c.put("pick", holder);
    }

    @Test
    public void resultKeptWhileStoppedReachesTheCallbackOnTheNextStart() {
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        Intent request = new Intent("pick");
        launcher.launch(request);
        assertSame(request, registry.launched.get(0));
        // The overridden b must get the same code that setup generated for "pick".
        assertEquals(registry.b.get("pick"), registry.requestCode);
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        // Stored while stopped: nothing arrives until the next ON_START, which delivers through
        // parsingContract, so the action becomes "parsed" while RESULT_OK and extra id 7 carry
        // over.
        registry.g.putParcelable("pick", new ActivityResult(new Intent().putExtra("id", 7), Activity.RESULT_OK));
        assertTrue(received.isEmpty());
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ActivityResult result = (ActivityResult) received.get(0);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertEquals("parsed", result.data.getAction());
        assertEquals(7, result.data.getIntExtra("id", 0));

        // Another stop and start must not deliver the same result twice.
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(1, received.size());
    }

    @Test
    public void destroyUnregistersAndLaunchingThenFails() {
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertFalse(registry.b.containsKey("pick"));
        assertEquals(0, owner.lifecycle.getObserverCount());
        // Launching a key that destroy unregistered must throw IllegalStateException before b is
        // reached, so launched stays empty.
        try {
            launcher.launch(new Intent("pick"));
            throw new AssertionError("launched an unregistered key");
        } catch (IllegalStateException expected) {
            assertTrue(registry.launched.isEmpty());
        }
    }

    @Test
    public void resultSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new ActivityResult(new Intent("done"), 5).writeToParcel(parcel, 0);
        // Writing leaves the position at the end; without rewinding to 0 the read would find no
        // data.
        parcel.setDataPosition(0);
        ActivityResult copy = ActivityResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(5, copy.resultCode);
        assertEquals("done", copy.data.getAction());
    }
}
