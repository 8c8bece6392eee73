/*
 * Stand-in under the shrunk name c.k_2 for androidx.activity's ActivityResultRegistry, whose state is
 * private: a request code to key, b key to request code, c key to its lifecycle observers, d keys
 * launched and waiting for a result, e key to callback and contract, f results parsed before a
 * callback was there, g raw results kept for later. b() is onLaunch, e() unregister.
 */
package c;

import activity.result.ActivityResult;
import activity.result.ActivityResultLauncher;
import activity.result.ActivityResultLifecycleObserver;
import activity.result.CallbackContractPair;
import activity.result.LifecycleHolder;
import activity.result.RequestCodeGenerator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.u_2;
import b0.C_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class k_2 {
    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();
    public final ArrayList d = new ArrayList();
    public final Map e = new LinkedHashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();

    public abstract void b(int requestCode, C_2 contract, Parcelable input);

    public final ActivityResultLauncher register(String key, u_2 owner, C_2 contract, ActivityResultCallback callback) {
        if (!b.containsKey(key)) {
            int requestCode = (Integer) RequestCodeGenerator.INSTANCE.b();
            while (a.containsKey(requestCode)) {
                requestCode = (Integer) RequestCodeGenerator.INSTANCE.b();
            }
            a.put(requestCode, key);
            b.put(key, requestCode);
        }
        LifecycleHolder holder = (LifecycleHolder) c.get(key);
        if (holder == null) {
            holder = new LifecycleHolder(owner.m());
        }
        ActivityResultLifecycleObserver observer = new ActivityResultLifecycleObserver(this, key, callback, contract);
        holder.lifecycle.a(observer);
        holder.pending.add(observer);
        c.put(key, holder);
        return new ActivityResultLauncher(this, key, contract);
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) a.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackContractPair pair = (CallbackContractPair) e.get(key);
        if (pair != null && pair.callback != null && d.contains(key)) {
            pair.callback.onActivityResult(pair.contract.parseResult(resultCode, data));
            d.remove(key);
        } else {
            f.remove(key);
            g.putParcelable(key, new ActivityResult(data, resultCode));
        }
        return true;
    }

    public final void e(String key) {
        if (!d.contains(key)) {
            Object requestCode = b.remove(key);
            if (requestCode != null) {
                a.remove(requestCode);
            }
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
        LifecycleHolder holder = (LifecycleHolder) c.remove(key);
        if (holder != null) {
            for (Object observer : holder.pending) {
                holder.lifecycle.f(observer);
            }
            holder.pending.clear();
        }
    }
}
