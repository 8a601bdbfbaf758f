package app.analytics2;

import crash.CrashGuard;

public final class FlushRunnable implements Runnable {

    public final FlushTask task;
    public FlushRunnable(FlushTask task) {
        this.task = task;
    }
    @Override
    public final void run() {
        // Two guards: this runnable first, then FlushTask.class. A throw from flush is reported
        // against FlushTask.class and any other against this runnable; neither is rethrown here.
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            if (!CrashGuard.isCrashing(FlushTask.class)) {
                try {
                    task.flush();
                } catch (Throwable th) {
                    CrashGuard.handle(th, FlushTask.class);
                }
            }
        } catch (Throwable th) {
            CrashGuard.handle(th, this);
        }
    }
}
