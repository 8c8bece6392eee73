/*
 * Inflates one layout and finds its back row, show and hide images, panel and sticker list by id,
 * keeping them in final fields. The private constructor leaves inflate as the only way to get an
 * instance, so every lookup happens once, right after inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;

/** Views of layout activity_gallery, bound by EmojiGallery.onCreate. */
public final class GalleryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout backLayout;
    public final ImageView showButton;
    public final ImageView hideButton;
    public final ConstraintLayout panelLayout;
    public final RecyclerView stickerList;

    /**
     * findViewById returns null for an id that is absent from the layout, and that field then
     * stays null, because nothing here checks it.
     */
    private GalleryBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        backLayout = rootView.findViewById(R.id.back_layout);
        showButton = rootView.findViewById(R.id.show_button);
        hideButton = rootView.findViewById(R.id.hide_button);
        panelLayout = rootView.findViewById(R.id.panel_layout);
        stickerList = rootView.findViewById(R.id.sticker_list);
    }

    public static GalleryBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root itself, for example with setContentView. The cast throws ClassCastException if the
        // layout's root is not a ConstraintLayout.
        return new GalleryBinding((ConstraintLayout) inflater.inflate(R.layout.activity_gallery, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
