/*
 * Pairs trace sections through one static depth counter shared by all threads: after two
 * beginSection calls, a third endSection is dropped instead of reaching TraceCompat.
 */
package app.trace;

import androidx.core.os.TraceCompat;

/** Ends the trace section opened by beginSection; with no section open it does nothing. */
public final class SectionTracer {
    private static int depth;

    private SectionTracer() {
    }

    public static void beginSection(String name) {
        depth++;
        TraceCompat.beginSection(name);
    }

    public static void endSection() {
        if (depth == 0) {
            return;
        }
        depth--;
        TraceCompat.endSection();
    }
}
