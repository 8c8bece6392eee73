/*
 * Zero-argument Kotlin function, shared through INSTANCE, that returns a random Integer request
 * code each time it is invoked.
 */
package activity.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    /**
     * nextInt(2147418112) gives 0 to 2147418111, so adding 65536 ends at 2147483647 without
     * overflow.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Random request code from 0x10000 up to Integer.MAX_VALUE
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }
}
