/*
 * Helper placed in appcompat's package (the fields are package-private there): what
 * ActionBarOverlayLayout's top-animator listener does when the action bar's slide ends or is
 * cancelled: no animator in progress, no fling animating.
 */
package androidx.appcompat.widget;

public final class ActionBarOverlayAnimations {
    private ActionBarOverlayAnimations() {
    }

    public static void clearTopAnimation(ActionBarOverlayLayout layout) {
        layout.mCurrentActionBarTopAnimator = null;
        layout.mAnimatingForFling = false;
    }
}
