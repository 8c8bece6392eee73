/*
 * Stand-in under the shrunk name N.X_2: a ViewPropertyAnimatorCompat listener (androidx.core's
 * ViewPropertyAnimatorListener) bound to its view: a() end, b() cancel, c() start.
 */
package N;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class X_2 {
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public X_2(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    public void a() {
        listener.onAnimationEnd(view);
    }

    public void b() {
        listener.onAnimationCancel(view);
    }

    public void c() {
        listener.onAnimationStart(view);
    }
}
