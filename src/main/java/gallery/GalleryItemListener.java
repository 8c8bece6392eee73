package gallery;

import listener.ItemClickListener;

/** Told which sticker of the gallery was tapped. */
public interface GalleryItemListener extends ItemClickListener {
}
