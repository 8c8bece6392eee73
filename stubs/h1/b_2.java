/*
 * Thin stand-in under the shrunk name h1.b_2 for Glide's com.bumptech.glide.request.target.CustomTarget,
 * for Bitmap loads: h(Drawable) is onLoadCleared, i(Object) is onResourceReady (the transition is not used).
 */
package h1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class b_2 extends CustomTarget<Bitmap> {
    public abstract void h(Drawable placeholder);

    public abstract void i(Object resource);

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        i(resource);
    }
}
