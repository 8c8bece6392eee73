/*
 * Small math helpers for the graphics code: clamping, a floor-style modulo that truncates its
 * float inputs to ints, a linear interpolation routed through Interpolation, and a helper that
 * adds a copy of an ElementPath, extended by one element's name and resolved to that element, to a
 * result list when the element matches at a given depth.
 */
package app.graphics;

import android.graphics.PointF;

import java.util.ArrayList;

import app.content.NamedContent;
import app.math.Interpolation;
import app.model.ElementPath;

public abstract class MathUtils {
    /**
     * Single shared mutable instance, so any code that writes to it changes it for every other
     * user.
     */
    public static final PointF tempPoint = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    // Adds a copy of the path, extended by the element's name and resolved to it, when the element matches at this depth.
    public static void addMatchingKeyPath(ElementPath keyPath, int i, ArrayList arrayList, ElementPath keyPath2, NamedContent keyPathElement) {
        if (keyPath.matches(keyPathElement.getKeyName(), i)) {
            String keyName = keyPathElement.getKeyName();
            // Throws NullPointerException right away when keyPath2 is null, before any path is
            // copied.
            keyPath2.getClass();
            ElementPath keyPath3 = new ElementPath(keyPath2);
            keyPath3.keys.add(keyName);
            ElementPath keyPath4 = new ElementPath(keyPath3);
            keyPath4.resolvedElement = keyPathElement;
            arrayList.add(keyPath4);
        }
    }

    /**
     * Keeps f within [f2, f3], so clamp(5, 0, 3) gives 3; if f2 exceeds f3, f2 wins because max is
     * applied last.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    /**
     * Both inputs are truncated to int first, so a divisor with magnitude below 1 becomes 0 and
     * the division throws ArithmeticException. The quotient is stepped down when signs differ and
     * a remainder exists, giving a result with the divisor's sign: floorMod(-3, 5) has i3 = 0,
     * steps to -1, and returns -3 - 5 * -1 = 2.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        return i - (i2 * (((i ^ i2) < 0) && i % i2 != 0 ? i3 - 1 : i3));
    }

    public static float lerp(float f, float f2, float f3) {
        return Interpolation.lerp(f2, f, f3, f);
    }
}
