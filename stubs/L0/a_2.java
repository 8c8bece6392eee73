/* Thin stand-in under the shrunk name L0.a_2 for androidx.viewbinding.ViewBindings: static j is findChildViewById. */
package L0;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static View j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
