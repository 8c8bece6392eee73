/*
 * Stand-in under the shrunk name c.f_2 for the observer ComponentActivity adds for its back dispatcher:
 * once the activity is created (API 33 and up) the dispatcher is joined to the platform's back
 * gesture.
 */
package c;

import android.os.Build;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class f_2 implements LifecycleEventObserver {
    public final F_2 dispatcher;
    public final ComponentActivity activity;

    public f_2(F_2 dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
