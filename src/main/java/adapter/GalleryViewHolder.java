/*
 * Holds the image view of one gallery row, together with the URL most recently requested for that
 * row.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the first bind. GalleryAdapter writes it on each bind, and GalleryImageTarget
     * reads it to tell current results from stale ones.
     */
    public String imageUrl;

    public final ImageView image;

    public GalleryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
    }
}
