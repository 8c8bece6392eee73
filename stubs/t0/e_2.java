/*
 * Stand-in under the shrunk name t0.e_2 for androidx.vectordrawable's AnimatedVectorDrawableCompat,
 * whose callback list is package-private: l holds the registered animation callbacks.
 */
package t0;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;

public abstract class e_2 extends Drawable {
    public final ArrayList l = new ArrayList();
}
