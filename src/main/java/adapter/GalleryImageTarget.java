/*
 * Glide target for one gallery bind. It remembers the holder, the URL requested for it and a
 * shared reference cell. When a bitmap arrives, it is shown and stored only if the holder's
 * current imageUrl still equals the requested URL. When Glide clears the load, the supplied
 * drawable is applied with no URL check.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class GalleryImageTarget extends CustomTarget<Bitmap> {

    public final GalleryViewHolder holder;

    public final String url;

    /**
     * A cell created by GalleryAdapter.onBindViewHolder for this single bind. It receives the
     * bitmap only when that bitmap is displayed.
     */
    public final Ref.ObjectRef bitmapRef;

    public GalleryImageTarget(GalleryViewHolder galleryViewHolder, String str, Ref.ObjectRef objectRef) {
        this.holder = galleryViewHolder;
        this.url = str;
        this.bitmapRef = objectRef;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.holder.image.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        GalleryViewHolder galleryViewHolder = this.holder;
        // Skip results for a holder that has since been bound to another URL
        if (Intrinsics.areEqual(galleryViewHolder.imageUrl, this.url)) {
            galleryViewHolder.image.setImageBitmap(resource);
            // Stored only after the bitmap is displayed, so the cell stays empty for results that
            // were skipped.
            this.bitmapRef.element = resource;
        }
    }
}
