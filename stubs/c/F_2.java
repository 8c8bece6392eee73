/*
 * Stand-in under the shrunk name c.F_2 for androidx.activity's OnBackPressedDispatcher (1.9): the served
 * dispatcher, which also answers the platform's back gesture once given an OnBackInvokedDispatcher.
 */
package c;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedDispatcher;

public final class F_2 {
    public final OnBackPressedDispatcher dispatcher;

    public F_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        // Registers at once; the library registers only while enabled callbacks exist.
        OnBackInvokedCallback callback = dispatcher::onBackPressed;
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
