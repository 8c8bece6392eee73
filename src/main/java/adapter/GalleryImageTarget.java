package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import c3.k_2;
import h1.b_2;

/**
 * Receives the load result for one holder and one URL. url is fixed at creation, so a later rebind
 * to another URL is detectable.
 */
public final class GalleryImageTarget extends b_2 {

    public final GalleryViewHolder holder;

    public final String url;

    public final k_2 bitmapRef;

    public GalleryImageTarget(GalleryViewHolder galleryViewHolder, String str, k_2 objectRef) {
        this.holder = galleryViewHolder;
        this.url = str;
        this.bitmapRef = objectRef;
    }

    @Override // h1.b_2
    public final void h(Drawable drawable) {
        this.holder.image.setImageDrawable(drawable);
    }

    @Override // h1.b_2
    public final void i(Object obj) {
        Bitmap resource = (Bitmap) obj;
        GalleryViewHolder galleryViewHolder = this.holder;
        // Skip results for a holder that has since been bound to another URL
        if (Intrinsics.areEqual(galleryViewHolder.imageUrl, this.url)) {
            galleryViewHolder.image.setImageBitmap(resource);
            // The bitmap is stored in bitmapRef only when it was actually shown.
            this.bitmapRef.h = resource;
        }
    }
}
