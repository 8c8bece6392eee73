/*
 * Releases one key by passing it to the registry's e method, the same call the lifecycle observer
 * makes on ON_DESTROY.
 */
package activity.result;

import androidx.activity.result.contract.ActivityResultContract;

import c.k_2;

public final class ActivityResultUnregisterLauncher {
    public final String key;
    public final k_2 registry;

    public ActivityResultUnregisterLauncher(k_2 registry, String str, ActivityResultContract contract) {
        this.registry = registry;
        this.key = str;
    }

    public final void unregister() {
        this.registry.e(this.key);
    }
}
