/* Stand-in under the shrunk name androidx.lifecycle.m_2 for Lifecycle.Event (same constants, same order). */
package androidx.lifecycle;

public enum m_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
