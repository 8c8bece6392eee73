/*
 * Thin wrappers over Kotlin string functions; replace always matches case.
 */
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int lastIndexOf(String text, char ch) {
        return text.lastIndexOf(ch);
    }

    /** indexOf with Kotlin's default-argument mask: bit 2 means start at 0, bit 4 means case matters. */
    public static int indexOf(int startIndex, int mask, CharSequence text, String needle, boolean ignoreCase) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        // indexOf(5, 2, "abcabc", "b", true): bit 2 resets start to 0 and bit 4 is clear, so the
        // case-insensitive search returns 1.
        return StringsKt.indexOf(text, needle, start, (mask & 4) == 0 && ignoreCase);
    }
}
