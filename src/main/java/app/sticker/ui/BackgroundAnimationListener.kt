/*
 * Drives a ConstraintLayout's background color from a running ValueAnimator, applying each
 * animated frame value as the new color.
 */
package app.sticker.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class BackgroundAnimationListener(val layout: ConstraintLayout, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            // Each frame's value must be an Int, else the cast throws.
            0 -> layout.setBackgroundColor(animator.animatedValue as Int)
            else -> layout.setBackgroundColor(animator.animatedValue as Int)
        }

    }

}
