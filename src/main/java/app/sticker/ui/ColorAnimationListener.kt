/*
 * Sets a View's background to each animated color a ValueAnimator produces, once per frame.
 */
package app.sticker.ui

import android.animation.ValueAnimator
import android.view.View

class ColorAnimationListener(val view: View, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // Every type value, including unlisted ones, takes this same cast-and-set path; a
            // non-Int animated value throws ClassCastException.
            0 -> view.setBackgroundColor(animation.animatedValue as Int)
            1 -> view.setBackgroundColor(animation.animatedValue as Int)
            2 -> view.setBackgroundColor(animation.animatedValue as Int)
            3 -> view.setBackgroundColor(animation.animatedValue as Int)
            4 -> view.setBackgroundColor(animation.animatedValue as Int)
            else -> view.setBackgroundColor(animation.animatedValue as Int)
        }

    }

}
