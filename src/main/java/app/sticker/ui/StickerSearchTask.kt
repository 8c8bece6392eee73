/*
 * Looks up stickers matching the gallery's query and refreshes matches on the main thread.
 */
package app.sticker.ui

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.EmojiGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmojiGallery.searchStickers() {
    // A null query skips both lookup and refresh.
    searchQuery?.let {
        stickers = emojiDatabase.stickerDao.searchStickers(it)
        withContext(Dispatchers.Main) { fetchStickerMatches() }
    }
}
