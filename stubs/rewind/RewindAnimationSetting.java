/* Stand-in for the card-stack-view library (not served): how the last swiped card comes back. */
package rewind;

import android.view.animation.Interpolator;

public class RewindAnimationSetting {
    /**
     * Fixed here, while the library's Builder can set it.
     */
    public final int duration = 200;
    public final Interpolator interpolator;

    public RewindAnimationSetting(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
