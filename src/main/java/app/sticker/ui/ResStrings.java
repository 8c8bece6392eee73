/*
 * sb is changed in place and keeps its earlier content: with sb holding "a", and the strings "b"
 * and "c", the result is "abc".
 */
package app.sticker.ui;

/** Appends two strings to a builder and returns its text. */
public final class ResStrings {
    private ResStrings() {
    }

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Delegates to appendAndBuild.
     */
    public static String o(StringBuilder sb, String first, String second) {
        return appendAndBuild(sb, first, second);
    }
}
