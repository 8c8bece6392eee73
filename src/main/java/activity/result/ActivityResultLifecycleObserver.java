/*
 * Binds one key's callback to a lifecycle through the registry. ON_START puts the callback and
 * contract into the registry's e map and delivers any result waiting for the key. ON_STOP takes
 * the pair out, and ON_DESTROY passes the key to the registry's e method. Other events change
 * nothing.
 */
package activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import b0.C_2;

import c.k_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final C_2 contract;
    public final String key;
    public final k_2 registry;

    public ActivityResultLifecycleObserver(k_2 result, String str, ActivityResultCallback callback, C_2 contract) {
        this.registry = result;
        this.key = str;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        k_2 registry = this.registry;
        String str = this.key;
        ActivityResultCallback callback = this.callback;
        C_2 contract = this.contract;
        Map map = registry.e;
        if (Lifecycle.Event.ON_START == event) {
            map.put(str, new CallbackContractPair(callback, contract));
            LinkedHashMap linkedHashMap = registry.f;
            // A value in f reaches the callback as stored, without parseResult, and is removed
            // first so it is given only once.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                callback.onActivityResult(obj);
            }
            // Deliver a result that arrived while no callback was registered
            Bundle bundle = registry.g;
            ActivityResult result = bundle.getParcelable(str);
			if (result == null)
				return;
			// Removing the bundle entry before the callback keeps a later ON_START from delivering
			// it twice; a key with entries in both f and g gets both.
			bundle.remove(str);
			int n = result.resultCode;
			Intent intent = result.data;
			callback.onActivityResult(contract.parseResult(n, intent));
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                // The pair sits in e only between ON_START and ON_STOP.
                map.remove(str);
                return;
            }
	        if (Lifecycle.Event.ON_DESTROY == event) {
		        registry.e(str);
	        }
        }
    }
}
