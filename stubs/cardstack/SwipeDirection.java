/* Stand-in for the card-stack-view library (not served): the directions a card can be swiped in. */
package cardstack;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SwipeDirection {
    Left, Right, Top, Bottom;

    public static final List<SwipeDirection> HORIZONTAL =
            Collections.unmodifiableList(Arrays.asList(Left, Right));
}
