/*
 * Handles clicks in the EmojiGallery screen, choosing its action from the index fixed at
 * construction. Each branch reads the gallery's binding and pulses the tapped view through
 * ViewUtils.pulseView. Index 0 then closes the gallery, index 1 makes panelLayout visible, and
 * every other index sets it GONE. The binding must be set before any click arrives; if it is still
 * null, the branch throws an UninitializedPropertyAccessException naming binding.
 */
package app.sticker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.EmojiGallery;

import databinding.GalleryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiGalleryClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 or 1, including negatives, takes the
     * hide-panel path.
     */
    public final int index;
    public final EmojiGallery gallery;

    public EmojiGalleryClickListener(EmojiGallery emojiGallery, int _index) {
        this.index = _index;
        gallery = emojiGallery;
    }

    @Override
    public final void onClick(View view) {
        EmojiGallery emojiGallery = gallery;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(emojiGallery, "this$0");
                GalleryBinding galleryBinding = emojiGallery.binding;
                // A null binding means the gallery's views have not been bound yet. The Kotlin
                // call throws, so the throw null after it is never reached.
                if (galleryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                app.ui.ViewUtils.pulseView((LinearLayout) galleryBinding.backLayout);
                // finish() runs after the back layout has been passed to pulseView, so that call sees
                // a live activity.
                emojiGallery.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(emojiGallery, "this$0");
                GalleryBinding galleryBinding2 = emojiGallery.binding;
                if (galleryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                app.ui.ViewUtils.pulseView((ImageView) galleryBinding2.showButton);
                GalleryBinding galleryBinding3 = emojiGallery.binding;
                if (galleryBinding3 != null) {
                    ((ConstraintLayout) galleryBinding3.panelLayout).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any index other than 0 and 1 lands here, so this branch pulses hideButton and sets
            // panelLayout to GONE.
            default:
                Intrinsics.checkNotNullParameter(emojiGallery, "this$0");
                GalleryBinding galleryBinding4 = emojiGallery.binding;
                if (galleryBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                app.ui.ViewUtils.pulseView((ImageView) galleryBinding4.hideButton);
                GalleryBinding galleryBinding5 = emojiGallery.binding;
                if (galleryBinding5 != null) {
                    ((ConstraintLayout) galleryBinding5.panelLayout).setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
