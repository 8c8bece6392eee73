/*
 * Holds a Lifecycle and a pending list created empty in the constructor; nothing in this class
 * adds to the list.
 */
package activity.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleHolder {
    public final Lifecycle lifecycle;
    public final ArrayList pending;

    public LifecycleHolder(Lifecycle result) {
        this.lifecycle = result;
        this.pending = new ArrayList();
    }
}
