/*
 * Holds an account name and a flag; the two constructors differ only in parameter order and build
 * the same pair.
 */
package app.internal;

public final class ValuePair {
    public final String accountName;
    public final boolean enabled;

    public ValuePair(boolean z, String str) {
        this.enabled = z;
        this.accountName = str;
    }

    public ValuePair(String str, boolean z) {
        this.accountName = str;
        this.enabled = z;
    }
}
