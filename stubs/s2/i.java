/*
 * Stand-in under the shrunk name s2.i for material's DropdownMenuEndIconDelegate (material is not
 * served): when its fade-out has ended, q() refreshes the end icon's state and the fade-in animator r
 * starts.
 */
package s2;

import android.animation.Animator;

public abstract class i {
    public Animator r;

    public abstract void q();
}
