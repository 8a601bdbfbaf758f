/*
 * Supplies an executor that posts work to the Android main thread, plus thread-pool sizes derived
 * from the processor count.
 */
package app.events2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final Executors2 INSTANCE;
    public static final int CPU_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final Executor uiExecutor;

    public static class UiThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // Makes a new Handler on the main Looper for each call; the command always runs later,
            // even when the caller is already on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }

        private UiThreadExecutor() {}
    }

    public Executors2() {
        this.uiExecutor = new UiThreadExecutor();
    }

    static {
        INSTANCE = new Executors2();
        CPU_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;
        // E.g. 8 processors give a core size of 9 and a maximum of 17.
        MAX_POOL_SIZE = (Runtime.getRuntime().availableProcessors() * 2) + 1;
    }
}
