package activity.result;

import androidx.lifecycle.w_2;

import java.util.ArrayList;

public final class LifecycleHolder {
    public final w_2 lifecycle;
    /**
     * The list starts empty and is created only by this constructor.
     */
    public final ArrayList pending;

    public LifecycleHolder(w_2 result) {
        this.lifecycle = result;
        this.pending = new ArrayList();
    }
}
