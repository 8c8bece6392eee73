/*
 * Calls scheduleAlignment on every motion event, down, move and up alike, so one drag calls it
 * many times. Returning false leaves the event unconsumed, which is how it still reaches the
 * stack.
 */
package ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.DetailActivity

/** Set on every view of the top card: a touch realigns the stack shortly after; the touch itself goes on to the stack. */
class CardTouchListener(val type: Int, val activity: DetailActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        activity.scheduleAlignment()
        return false
    }
}
