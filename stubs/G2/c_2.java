/* Stand-in for the card-stack-view library (not served): the settings of a CardStackLayoutManager,
   under the shrunk name G2.c_2 and field names a..m that PurchaseActivity writes. */
package G2;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import anim.SwipeAnimationSetting;
import cardstack.SwipeDirection;
import java.util.List;
import rewind.RewindAnimationSetting;

public class c_2 {
    public static final int STACK_FROM_NONE = 0;
    public static final int STACK_FROM_TOP = 1;
    public static final int STACK_FROM_BOTTOM = 2;
    public static final int SWIPEABLE_AUTOMATIC_AND_MANUAL = 0;
    public static final int SWIPEABLE_AUTOMATIC = 1;
    public static final int SWIPEABLE_MANUAL = 2;

    /** Side the cards behind the top card peek out from (STACK_FROM_*). */
    public int a = STACK_FROM_NONE;
    /** Number of cards laid out. */
    public int b = 3;
    /** Offset in dp between two cards of the stack. */
    public float c = 8.0F;
    /** Scale of each card relative to the one in front of it. */
    public float d = 0.95F;
    /** Share of the stack's width (or height) a drag must pass to swipe the card. */
    public float e = 0.3F;
    /** Rotation in degrees of a card dragged across the whole width. */
    public float f = 20.0F;
    /** Directions a dragged card may be swiped in. */
    public List<SwipeDirection> g = SwipeDirection.HORIZONTAL;
    /** Whether a drag moves the card sideways. */
    public boolean h = true;
    /** Whether a drag moves the card up and down. */
    public boolean i = true;
    /** Which swipes are allowed (SWIPEABLE_*). */
    public int j = SWIPEABLE_AUTOMATIC_AND_MANUAL;
    /** Overlay interpolator; this stand-in draws no overlay. */
    public Interpolator m = new LinearInterpolator();
    public SwipeAnimationSetting swipeAnimationSetting =
            new SwipeAnimationSetting(SwipeDirection.Right, 200, new AccelerateInterpolator(), 2);
    public RewindAnimationSetting rewindAnimationSetting =
            new RewindAnimationSetting(new DecelerateInterpolator());
}
