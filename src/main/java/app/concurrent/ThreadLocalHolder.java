/*
 * Gives each thread its own reusable scratch object, created by initialValue on that thread's
 * first get, so callers need no locking to reuse it.
 */
package app.concurrent;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** One scratch object per thread: kind 1 a PathMeasure, 2 and 3 a Path, 4 a float[4]. */
public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 1:
                return new PathMeasure();
            case 2:
            case 3:
                return new Path();
            // Kind 4 and any unlisted kind both land here.
            default:
                return new float[4];
        }
    }
}
