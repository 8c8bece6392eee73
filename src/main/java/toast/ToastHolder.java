/*
 * Holds one shared Toast in a static field; the private constructor forbids instances.
 */
package toast;

import android.widget.Toast;

/** The one toast slot of the app: the toast on screen, cancelled when the next one is shown. */
public final class ToastHolder {
   public static Toast current;

   private ToastHolder() {
   }
}
