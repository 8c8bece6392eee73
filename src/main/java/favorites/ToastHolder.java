/*
 * Declares an empty final class with no fields or methods, so an instance holds no state.
 */
package favorites;

public final class ToastHolder {
}
