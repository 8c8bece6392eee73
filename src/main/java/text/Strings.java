/*
 * Concatenates two strings; Java turns a null argument into the text "null" rather than throwing.
 */
package text;

public final class Strings {

    public static String join(String first, String second) {
        return first + second;
    }
}
