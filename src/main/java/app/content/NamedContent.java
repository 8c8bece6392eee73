/*
 * Implemented by the elements an ElementPath can resolve to and store.
 */
package app.content;

/** A content element a key path can address by name. */
public interface NamedContent {
    String getKeyName();
}
