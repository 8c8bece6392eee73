/*
 * Thin stand-in under the shrunk name L0.a_2: androidx.activity.result.contract.ActivityResultContract
 * (activity/result/* use it as a type), merged with androidx.viewbinding.ViewBindings: static j is
 * findChildViewById.
 */
package L0;

import android.view.View;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.viewbinding.ViewBindings;

public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
    public static View j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
