/*
 * Stand-in under the shrunk name h.n_2 for the serial executors of appcompat (AppLocalesStorageHelper)
 * and Room (TransactionExecutor): tasks run one after another on the given executor; a() is
 * scheduleNext, which each task calls when it has run.
 */
package h;

import app.sticker.ui.TaskRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class n_2 implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public n_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(new TaskRunnable(command, 8, this));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
