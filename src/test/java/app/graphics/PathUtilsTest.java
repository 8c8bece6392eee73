/*
 * Checks PathUtils.trimPath by trimming a fresh 100-unit line from line() and measuring what
 * remains, and spot-checks MathUtils.lerp and clamp. length() adds up every contour, because a
 * trim whose span wraps past the end can leave two separate pieces.
 */
package app.graphics;

import static org.junit.Assert.assertEquals;

import android.graphics.Path;
import android.graphics.PathMeasure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathUtilsTest {
    private static Path line() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.lineTo(100f, 0f);
        return path;
    }

    /**
     * PathMeasure.getLength covers only the current contour, so nextContour is looped and each
     * later piece is added to the total.
     */
    private static float length(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float total = measure.getLength();
        while (measure.nextContour()) {
            total += measure.getLength();
        }
        return total;
    }

    @Test
    public void trimKeepsTheSpanBetweenStartAndEnd() {
        Path path = line();
        PathUtils.trimPath(path, 0.25f, 0.75f, 0f);
        assertEquals(50f, length(path), 0.01f);
    }

    @Test
    public void offsetPastTheEndWrapsAround() {
        Path path = line();
        // Shifted by 0.75, the span 0 to 0.5 becomes 75 to 125 units; the 25 units past the end
        // come back at the start, so 25 plus 25 still totals 50.
        PathUtils.trimPath(path, 0f, 0.5f, 0.75f);
        assertEquals(50f, length(path), 0.01f);
    }

    @Test
    public void fullSpanLeavesThePathAlone() {
        Path path = line();
        PathUtils.trimPath(path, 0f, 1f, 0.3f);
        assertEquals(100f, length(path), 0.01f);
    }

    @Test
    public void lerpAndClamp() {
        // lerp gives 5 + (10 - 5) * 0.5 = 7.5, and clamp pulls 9 down to the upper bound 2; a
        // tolerance of 0 demands exact results.
        assertEquals(7.5f, MathUtils.lerp(5f, 10f, 0.5f), 0f);
        assertEquals(2f, MathUtils.clamp(9f, 0f, 2f), 0f);
    }
}
