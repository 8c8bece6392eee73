/*
 * True means the line is a favourite, so it is removed; false adds it. done is set before acting,
 * so a later emission, such as one caused by this very change, cannot toggle it back.
 */
package ui

import androidx.lifecycle.Observer
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.DetailActivity
import model.NhieLine

/** Favourite tap: removes the line from the favourites if it is one, else adds it; acts on the first answer only. */
class LineSelectObserver(val activity: DetailActivity, val line: NhieLine) : Observer<Boolean> {
    private var done = false

    override fun onChanged(value: Boolean) {
        if (done) return
        done = true
        if (value) {
            activity.nhieViewModel.removeFavorite(line)
        } else {
            activity.nhieViewModel.addFavorite(line)
        }
    }
}
