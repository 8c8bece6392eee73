package activity.result;

import c.k_2;

import com.google.android.gms.internal.play_billing.A_2;

import L0.a_2;

public final class ActivityResultUnregisterLauncher extends A_2 {
    public final String key;
    public final k_2 registry;

    public ActivityResultUnregisterLauncher(k_2 registry, String str, a_2 contract) {
        this.registry = registry;
        this.key = str;
    }

    /**
     * Releases this key in the registry, the same call the observer makes on destroy.
     */
    public final void unregister() {
        this.registry.e(this.key);
    }
}
