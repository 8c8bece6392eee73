/*
 * Only afterTextChanged acts, so the counter updates once per edit, after the text has changed.
 */
package app.sticker.ui

import android.text.Editable
import android.text.TextWatcher
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.CustomTaskActivity

/** Shows the length of the text typed into the input field of the custom lines screen. */
class CharCounterWatcher(val activity: CustomTaskActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable shows 0; length counts chars, so an emoji stored as a surrogate pair
        // adds 2.
        activity.binding.secondaryText.text = (s?.length ?: 0).toString()
    }
}
