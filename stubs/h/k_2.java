/*
 * Stand-in under the shrunk name h.k_2 for profileinstaller's delayed task (ProfileInstallerInitializer):
 * writes the app's profile with ProfileInstaller.writeProfile on a background thread. The int is the
 * shrinker's merge selector (1 for this task).
 */
package h;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

public final class k_2 implements Runnable {
    private final Context context;

    /**
     * kind is ignored here, while the shrunk class picks its task by it.
     */
    public k_2(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
