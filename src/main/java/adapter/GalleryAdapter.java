/*
 * Shows a grid of EmojiEntity images. On each bind it builds a full image URL from the adapter's
 * loadUrl, transformed by ViewUtils.reverseReplace, plus a segment that ViewUtils.extractSegment
 * takes from the entity's url. It records that URL on the GalleryViewHolder and starts a Glide
 * bitmap load into a GalleryImageTarget, which applies the result only if the holder still carries
 * the same URL. Clicks go through GalleryClickListener. Recycling resets the image to a
 * placeholder drawable so reused holders do not show stale pictures.
 */
package adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.bumptech.glide.Glide;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.EmojiGallery;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import app.database.EmojiEntity;
import com.bumptech.glide.request.RequestOptions;
import gallery.GalleryItemListener;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewUtils;

import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final EmojiGallery context;

    public final ArrayList galleryItems;

    public final GalleryItemListener clickListener;

    /**
     * Unlike the other constructor arguments, requestOptions is not null-checked and is passed
     * as-is to every Glide request.
     */
    public final RequestOptions requestOptions;

    /**
     * Base address used for every item; it is transformed by ViewUtils.reverseReplace on each bind
     * rather than once.
     */
    public final String loadUrl;

    public GalleryAdapter(EmojiGallery context, ArrayList galleryItems, GalleryItemListener itemClickListener, RequestOptions requestOptions, String loadURL) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(galleryItems, "galleryItems");
        Intrinsics.checkNotNullParameter(itemClickListener, "clickListener");
        Intrinsics.checkNotNullParameter(loadURL, "loadURL");
        this.context = context;
        this.galleryItems = galleryItems;
        this.clickListener = itemClickListener;
        this.requestOptions = requestOptions;
        this.loadUrl = loadURL;
    }

    @Override
    public final int getItemCount() {
        return this.galleryItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        // A fresh holder for each bind. The target stores the loaded bitmap in it only when that
        // bitmap is actually shown.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        EmojiEntity emojiEntity = (EmojiEntity) this.galleryItems.get(i);
        // Creates the shared ViewUtils.instance lazily. The check after it throws if the instance
        // still does not exist before any static helper runs.
        if (ViewUtils.instance == null) {
            ViewUtils.instance = new ViewUtils();
        }
        if (ViewUtils.instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String baseUrl = ViewUtils.reverseReplace(this.context, this.loadUrl);
        if (ViewUtils.instance == null) {
            ViewUtils.instance = new ViewUtils();
        }
        if (ViewUtils.instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // The segment is appended with plain concatenation, so the base returned by reverseReplace
        // must already end with any separator the final URL needs.
        String string = baseUrl.concat(ViewUtils.extractSegment(emojiEntity.url));
        Intrinsics.checkNotNullParameter("imageUrl: " + string, "msg");
        // This must be set before the load starts, because GalleryImageTarget compares it with its
        // own URL to drop results that arrive after this holder has been rebound to another item.
        galleryViewHolder.imageUrl = string;
        // Loads a Bitmap rather than a drawable, so animated images arrive as a single still
        // frame.
        Glide.with(this.context).asBitmap().load(string).apply(this.requestOptions).into(new GalleryImageTarget(galleryViewHolder, string, objectRef));
        // Captures the bind position and this holder; see GalleryClickListener for what a click
        // triggers.
        GalleryClickListener galleryClickListener = new GalleryClickListener(this, i, galleryViewHolder);
        galleryViewHolder.image.setOnClickListener(galleryClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new GalleryViewHolder(inflate);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Runs when a holder leaves the screen. It does not cancel the pending Glide load, so a
        // late result is kept off the reused holder only by the imageUrl check in
        // GalleryImageTarget.
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "holder");
        galleryViewHolder.image.setImageResource(R.drawable.border_buttons_bg);
    }
}
