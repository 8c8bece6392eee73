/*
 * Moves the sticker search off the main thread.
 */
package app.sticker.ui

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.EmojiGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmojiGallery.loadStickers() {
    // searchStickers switches back to Main itself for UI updates.
    withContext(Dispatchers.Default) { searchStickers() }
}
