/*
 * Calls a on the continuation with the source task and sends the outcome to the store: a normal
 * return to setResult, a CancellationException to setCancelled, and any other Exception to
 * setError.
 */
package app.events2;

import java.util.concurrent.CancellationException;

public final class CompletionRunnable implements Runnable {
    public final AppEventStore task;
    public final bolts.Continuation continuation;
    public final Task2 source;

    public CompletionRunnable(AppEventStore task, bolts.Continuation continuation, Task2 source) {
        this.task = task;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            Object result = continuation.a(source);
            task.setResult(result);
        } catch (CancellationException e) {
            // This catch must precede the general one; otherwise a cancellation would be recorded
            // through setError.
            task.setCancelled();
        } catch (Exception e) {
            task.setError(e);
        }
    }
}
