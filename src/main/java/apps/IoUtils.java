/*
 * An empty final class with no members or behaviour.
 */
package apps;

public final class IoUtils {
}
