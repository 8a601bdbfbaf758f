/*
 * Runs a Callable and reports the outcome to the store: the return value through setResult, a
 * CancellationException through setCancelled and any other Exception through setError.
 */
package app.events2;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class CallableRunnable implements Runnable {
    public final AppEventStore task;
    public final Callable callable;

    public CallableRunnable(AppEventStore task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            Object result = callable.call();
            task.setResult(result);
        } catch (CancellationException e) {
            // Must come before the general catch, since CancellationException is itself an
            // Exception.
            task.setCancelled();
        } catch (Exception e) {
            task.setError(e);
        }
    }
}
