/* Thin stand-in under the shrunk name j3.k_2 for kotlin.text.StringsKt: I replace, z contains, J split, D isBlank; each hands on to it. */
package j3;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static String I(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean z(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> J(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean D(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
