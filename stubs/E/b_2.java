/* Thin stand-in under the shrunk name E.b_2 for androidx.core's ResourcesCompat.FontCallback: h() is onFontRetrieved. */
package E;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public abstract class b_2 extends ResourcesCompat.FontCallback {
    public final void h(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
