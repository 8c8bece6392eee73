/* Stand-in for the card-stack-view library (not served): how a card flies off the stack when it is
   swiped by code (direction, duration in ms, interpolator, distance in card widths). */
package anim;

import android.view.animation.Interpolator;
import cardstack.SwipeDirection;

public class SwipeAnimationSetting {
    public final SwipeDirection direction;
    public final int duration;
    public final Interpolator interpolator;
    public final int distance;

    public SwipeAnimationSetting(SwipeDirection direction, int duration, Interpolator interpolator, int distance) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
        this.distance = distance;
    }
}
