/*
 * Drawing helpers: a lazily cached screen density, a matrix scale estimate, a quiet close, a layer
 * save, and trimPath, which cuts a Path down to a fractional span that may wrap past its end.
 * getMatrixScale and trimPath take their scratch objects from the static holders, cast to float[],
 * PathMeasure and Path. They fill these objects fresh on each call. Each exit of saveLayerSafely
 * and trimPath ends with SectionTracer.endSection().
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

import app.concurrent.ThreadLocalHolder;
import app.trace.SectionTracer;

public abstract class PathUtils {
    /**
     * -1 marks a density not yet read; the first getDensity call replaces it with the system
     * display density.
     */
    public static float density = -1.0f;
    public static final ThreadLocalHolder measureHolder = new ThreadLocalHolder(1);
    public static final ThreadLocalHolder pathHolder = new ThreadLocalHolder(2);
    public static final ThreadLocalHolder tempPathHolder = new ThreadLocalHolder(3);
    public static final ThreadLocalHolder floatsHolder = new ThreadLocalHolder(4);
    public static final float SQRT2_HALF = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * Null is ignored and checked exceptions from close are swallowed, but RuntimeExceptions are
     * rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    public static float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Maps the origin and the unit-length diagonal point (√2/2, √2/2), then returns the distance
     * between the mapped points, so translation cancels out. A uniform scale of 2 gives 2. A scale
     * of 2 in x and 1 in y maps the vector to about (1.414, 0.707), giving about 1.58. The scratch
     * array must hold at least four floats.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) floatsHolder.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = SQRT2_HALF;
        fArr[2] = f;
        fArr[3] = f;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    /**
     * The saveLayer return value is dropped, so the caller must balance the layer with restore()
     * rather than restoreToCount().
     */
    public static void saveLayerSafely(Canvas canvas, RectF rectF, Paint paint) {
        canvas.saveLayer(rectF, paint);
        SectionTracer.endSection();
    }

    // Trims the path to the span between the start and end fractions, shifted by the offset and wrapped around the path length.
    public static void trimPath(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure = (PathMeasure) measureHolder.get();
        Path path2 = (Path) pathHolder.get();
        Path path3 = (Path) tempPathHolder.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves the path unchanged.
        if (f == 1.0f && f2 == 0.0f) {
            SectionTracer.endSection();
            return;
        }
        // Paths shorter than one unit, and spans within 0.01 of the full length, are also left
        // unchanged.
        if (length < 1.0f || Math.abs((f2 - f) - 1.0f) < 0.01d) {
            SectionTracer.endSection();
            return;
        }
        // Fractions become distances along the path, and min/max order them, so a reversed start
        // and end select the same span.
        float f5 = length * f;
        float f6 = f2 * length;
        float min = Math.min(f5, f6);
        float max = Math.max(f5, f6);
        float f7 = f3 * length;
        float f8 = min + f7;
        float f9 = max + f7;
        // Wrapping goes through floorMod, so wrapped distances lose their fractional part.
        if (f8 >= length && f9 >= length) {
            f8 = MathUtils.floorMod(f8, length);
            f9 = MathUtils.floorMod(f9, length);
        }
        if (f8 < 0.0f) {
            f8 = MathUtils.floorMod(f8, length);
        }
        if (f9 < 0.0f) {
            f9 = MathUtils.floorMod(f9, length);
        }
        // A zero-length span empties the path.
        if (f8 == f9) {
            path.reset();
            SectionTracer.endSection();
            return;
        }
        // A start beyond the end means the span crosses the path's end. With length 100, span
        // 10..30 and offset -0.2, f8 = -10 wraps to 90 and f9 = 10. f8 then becomes -10, and the
        // code below adds 90..100 to the clamped 0..10 segment.
        if (f8 >= f9) {
            f8 -= length;
        }
        path2.reset();
        pathMeasure.getSegment(f8, f9, path2, true);
        // With length 100, span 0.5..0.8 and offset 0.4, the distances are 90 and 120. The first
        // segment gives 90..100, and this branch adds 0..20.
        if (f9 > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, f9 % length, path3, true);
            path2.addPath(path3);
        } else if (f8 < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(f8 + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
        SectionTracer.endSection();
    }
}
