/*
 * Holds a copyable name path and tests element names against it, handing the keys to Lottie's
 * KeyPath each time matches is called.
 */
package app.model;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.content.NamedContent;

/** A path of element names (with Lottie's * and ** wildcards) and, once resolved, the element it reaches. */
public final class ElementPath {
    public final List<String> keys;
    public NamedContent resolvedElement;

    public ElementPath(String... keys) {
        // Copied into an ArrayList because Arrays.asList is fixed-size, so keys can still grow.
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public ElementPath(ElementPath other) {
        this.keys = new ArrayList<>(other.keys);
        // The keys list is copied, but the resolvedElement reference is shared with other.
        this.resolvedElement = other.resolvedElement;
    }

    /** Whether an element named name at this depth is the one the whole path ends at. */
    public boolean matches(String name, int depth) {
        return new KeyPath(keys.toArray(new String[0])).fullyResolvesTo(name, depth);
    }
}
