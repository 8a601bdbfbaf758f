/*
 * Runnable that calls flush on its FlushTask inside two crash-shield guards, one for this runnable
 * and one for the FlushTask class; a guard flagged as crashing skips the work.
 */
package app.analytics2;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class FlushRunnable implements Runnable {

    public final FlushTask task;
    public FlushRunnable(FlushTask task) {
        this.task = task;
    }
    @Override
    public final void run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (!CrashShieldHandler.isObjectCrashing(FlushTask.class)) {
                try {
                    task.flush();
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, FlushTask.class);
                }
            }
        } catch (Throwable th) {
            // Reports throwables from outside the inner guard against this runnable.
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
