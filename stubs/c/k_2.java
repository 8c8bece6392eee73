/*
 * Stand-in under the shrunk name c.k_2 for androidx.activity's ActivityResultRegistry, whose state is
 * private: b key to request code, c key to its lifecycle observers, d keys launched and waiting for a
 * result, e key to callback and contract, f results parsed before a callback was there, g raw results
 * kept for later. b() is onLaunch, e() unregister.
 */
package c;

import activity.result.LifecycleHolder;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.lifecycle.LifecycleObserver;
import b0.C_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class k_2 {
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();
    public final ArrayList d = new ArrayList();
    public final Map e = new LinkedHashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();

    public abstract void b(int requestCode, C_2 contract, Parcelable input);

    public final void e(String key) {
        if (!d.contains(key)) {
            b.remove(key);
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
        LifecycleHolder holder = (LifecycleHolder) c.remove(key);
        if (holder != null) {
            for (Object observer : holder.pending) {
                holder.lifecycle.removeObserver((LifecycleObserver) observer);
            }
            holder.pending.clear();
        }
    }
}
