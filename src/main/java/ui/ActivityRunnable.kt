/*
 * Wraps DetailActivity work in a Runnable chosen by type. Any type other than 0 or 1 looks up the
 * card view at currentPosition and sets touch listeners only when that view exists.
 */
package ui

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.DetailActivity

/** Work DetailActivity posts: 0 rescales the stack, 1 realigns it after a resume, 2 makes the new top card touch-aware. */
class ActivityRunnable(val activity: DetailActivity, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> activity.updateCardScales()
            1 -> activity.scheduleAlignment()
            else -> activity.findViewAtPosition(activity.binding.cardStackView, activity.currentPosition)
                ?.let { activity.setTouchListenerRecursive(it) }
        }
    }
}
