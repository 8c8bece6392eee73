/* Stand-in under the shrunk name androidx.lifecycle.n_2 for Lifecycle.State (same constants, same order). */
package androidx.lifecycle;

public enum n_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
