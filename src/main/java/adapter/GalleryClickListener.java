/*
 * Handles a tap on one gallery image. It first reports the row position captured at bind time to
 * the adapter's GalleryItemListener, then creates ViewUtils.instance if needed and plays
 * ViewUtils.pulseView on the tapped image.
 */
package adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewUtils;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;
    public final GalleryViewHolder holder;

    public GalleryClickListener(GalleryAdapter galleryAdapter, int i, GalleryViewHolder galleryViewHolder) {
        this.adapter = galleryAdapter;
        this.position = i;
        this.holder = galleryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GalleryAdapter galleryAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
        GalleryViewHolder galleryViewHolder = this.holder;
        // The listener runs before the pulse, so work it starts is not delayed by the animation
        // call. The position is the one captured at bind time.
        galleryAdapter.clickListener.onItemClick(this.position);
        if (ViewUtils.instance == null) {
            ViewUtils.instance = new ViewUtils();
        }
        ViewUtils viewUtils = ViewUtils.instance;
        if (viewUtils != null) {
            ViewUtils.pulseView(galleryViewHolder.image);
        } else {
            // Only reachable if ViewUtils.instance is still null right after lazy creation; in
            // that case it throws instead of pulsing.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }
}
