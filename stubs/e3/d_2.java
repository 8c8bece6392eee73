/* Thin stand-in under the shrunk name e3.d_2 for kotlin.random.Random's default source: i.a() is Random.Default. */
package e3;

import kotlin.random.Random;

public final class d_2 {
    public static final d_2 i = new d_2();

    private d_2() {
    }

    public Random a() {
        return Random.Default;
    }
}
