/*
 * Launches through the registry for one key. The number stored under the key in the registry's b
 * map goes, with the contract and the input, to the registry's b method. The key is added to the
 * registry's d list before that call and removed again if the call throws, so a failed launch
 * leaves d as it was.
 */
package activity.result;

import android.os.Parcelable;

import b0.C_2;

import c.k_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncher {
    public final C_2 contract;
    public final String key;
    public final k_2 registry;

    public ActivityResultLauncher(k_2 activityResultRegistry, String str, C_2 activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = activityResultContract;
    }

    public final void launch(Object input) {
        k_2 registry = this.registry;
        LinkedHashMap linkedHashMap = registry.b;
        String str = this.key;
        Object obj = linkedHashMap.get(str);

        C_2 contract = this.contract;

        // An unregistered key fails here, before d is touched.
        if (obj == null) {
            throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }
        int rc = ((Number) obj).intValue();

        ArrayList arrayList = registry.d;
        arrayList.add(str);
        try {
            // A non-Parcelable input throws ClassCastException inside the try, so it is undone
            // like any other failure.
            registry.b(rc, contract, (Parcelable) input);
        } catch (Exception e) {
            arrayList.remove(str);
            throw e;
        }
    }
}
