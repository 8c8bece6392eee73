/*
 * Process-wide static state shared without synchronization: two token strings that start empty, a
 * fixed key string, and two raw lists that start empty.
 */
package app.ui;

import java.util.ArrayList;

public abstract class AppState {
    public static String lastToken = "";
    /**
     * Fixed text that is never reassigned.
     */
    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvtBtiik6ydA/8oA6x+viBac7clpqhhFbyxkHHtWveVodf8qiYVZgNpbAAJTh+vkRa5egYUW3tTFBAkjVN6/OQwHZ2MNg3cZHswMgdQt0p2Ct+quU7OjesxARnjsQ5zJRpLZda6qCMOBT/PH0Ai34+e8ix1RMyEDm3B53v9grtORYS1zH7dGeRodiZ7VeTcNT6KnciRAqFbrwOMwJA3oP/ye91mW7YGaYsx/6snM6O2+JrdhdmAfcSfKoqfe1SzTvhWWQNd5/s0KBW0YxT63dIqbb1o4fAt3Greze7+xD4yLN6SSuja4J598lGjq2K7gZV4zIqLFbDlFyaIaUr/8CMQIDAQAB";
    public static String token = "";
    public static final ArrayList sessions = new ArrayList();
    public static final ArrayList pendingSessions = new ArrayList();
}
