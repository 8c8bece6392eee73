/*
 * The position is captured when the observer is built and compared on each answer: an observer
 * built at 3 that answers once the activity is at 4 is ignored, and the star is left as it is.
 */
package ui

import androidx.lifecycle.Observer
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.DetailActivity

/** Shows whether the line of the card that is on top now is a favourite; answers for cards no longer on top are dropped. */
class LineLoadObserver(val activity: DetailActivity) : Observer<Boolean> {
    private val position = activity.currentPosition

    override fun onChanged(value: Boolean) {
        if (activity.currentPosition == position) {
            activity.binding.imageView.setImageResource(
                if (value) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
    }
}
