/*
 * Builds one shared set of executors when the class loads: a background pool sized for the
 * runtime, a single-threaded scheduler, and an executor that runs work on the caller's thread
 * until nesting grows too deep. INSTANCE is created in the static block. ImmediateExecutor hands
 * deep calls to INSTANCE.backgroundExecutor, so both share one pool.
 */
package app.events2;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoltsExecutors {
    public static final BoltsExecutors INSTANCE;
    public final ExecutorService backgroundExecutor;
    public final Executor immediateExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public static class ImmediateExecutor implements Executor {
        /**
         * Nesting count kept separately for each thread; a missing entry counts as zero.
         */
        public ThreadLocal<Integer> executionDepth;

        /**
         * Treats a missing value as 0 and removes the entry when it reaches 0, so a reused thread
         * keeps no leftover value; e.g. 1 becomes 0 and is removed, while 3 becomes 2 and is
         * stored.
         */
        public final int decrementDepth() {
            Integer depth = this.executionDepth.get();
            if (depth == null) {
                depth = Integer.valueOf(0);
            }
            int newDepth = depth.intValue() - 1;
            if (newDepth == 0) {
                this.executionDepth.remove();
            } else {
                this.executionDepth.set(Integer.valueOf(newDepth));
            }
            return newDepth;
        }

        // Runs inline up to 15 nested calls, deeper ones go to the background pool.
        @Override
        public void execute(Runnable command) {
            Integer depth = this.executionDepth.get();
            if (depth == null) {
                depth = Integer.valueOf(0);
            }
            // The count is raised before running, so a command that calls execute again sees the
            // deeper level; e.g. the outer call runs at 1 and the sixteenth nested call sees 16.
            int newDepth = depth.intValue() + 1;
            this.executionDepth.set(Integer.valueOf(newDepth));
            try {
                if (newDepth <= 15) {
                    command.run();
                } else {
                    INSTANCE.backgroundExecutor.execute(command);
                }
            } finally {
                // Sits in finally so the count drops even when the command throws or the pool
                // rejects it.
                this.decrementDepth();
            }
        }

        private ImmediateExecutor() {
            this.executionDepth = new ThreadLocal<>();
        }
    }

    public BoltsExecutors() {
        boolean isAndroid = false;
        String runtime = System.getProperty("java.runtime.name");
        ExecutorService executor;
        if (runtime != null) {
            // Lowercasing with Locale.US keeps the match independent of the device locale's case
            // rules.
            isAndroid = runtime.toLowerCase(Locale.US).contains("android");
        }
        if (isAndroid) {
            // Because the queue is unbounded, new work waits in it once the core threads are busy,
            // so the pool stays at core size; e.g. 4 processors give a core of 5 and a maximum of
            // 9.
            ThreadPoolExecutor executor2 = new ThreadPoolExecutor(Executors2.CPU_POOL_SIZE, Executors2.MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
            // Lets idle core threads exit after the 1-second keep-alive, so an idle pool can
            // shrink to no threads.
            executor2.allowCoreThreadTimeOut(true);

            executor = executor2;
        } else {
            // A cached pool starts a new thread for a task whenever no thread is idle.
            executor = Executors.newCachedThreadPool();
        }
        this.backgroundExecutor = executor;
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.immediateExecutor = new ImmediateExecutor();

    }

    static {
        INSTANCE = new BoltsExecutors();
    }
}
