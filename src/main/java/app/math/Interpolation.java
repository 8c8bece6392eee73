/*
 * Float interpolation: lerp(10, 2, 0.5f, 2) gives (10 - 2) * 0.5 + 2 = 6, halfway between 2 and
 * 10.
 */
package app.math;

public final class Interpolation {
    private Interpolation() {
    }

    /** (to - from) * fraction + base: with base equal to from, the linear interpolation from from to to. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
