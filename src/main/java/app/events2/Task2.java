/*
 * Holds the outcome of asynchronous work: a result, a cancellation or an error, set at most once,
 * plus the continuations to run when it is set. All state sits behind lock. The completion methods
 * set the flags, wake waiters with notifyAll and then run continuations while still holding the
 * lock. continueWith either registers a continuation or, if the task is already complete, runs it
 * at once on the immediate executor. call and continueWith route work through runnables that
 * report to a store object, and that store's state is returned as the new task.
 */
package app.events2;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task2<TResult> {
    public static final ExecutorService BACKGROUND_EXECUTOR;
    public static final Executor IMMEDIATE_EXECUTOR;
    public static final Executor UI_THREAD_EXECUTOR;

    static {
        BoltsExecutors executors = BoltsExecutors.INSTANCE;
        BACKGROUND_EXECUTOR = executors.backgroundExecutor;
        IMMEDIATE_EXECUTOR = executors.immediateExecutor;
        UI_THREAD_EXECUTOR = Executors2.INSTANCE.uiExecutor;
    }

    /**
     * Set to null once the continuations have run; entries are added only while completed is
     * false.
     */
    public List<bolts.Continuation<TResult, Void>> continuations = new ArrayList<>();
    public boolean completed;
    public boolean cancelled;
    public TResult result;
    public Exception error;
    /**
     * Reset when forError stores an error, and set by any later getError read, including one made
     * through isFaulted.
     */
    public boolean errorObserved;
    public final Object lock = new Object();

    public Task2() {}

    public <TContinuationResult> Task2<TContinuationResult> continueWith(bolts.Continuation<TResult, TContinuationResult> continuation) {
        Executor executor = IMMEDIATE_EXECUTOR;

        AppEventStore store = new AppEventStore<>(0);
        boolean completed;
        synchronized (this.lock) {
            synchronized (this.lock) {
                completed = this.completed;
            }
            // Checking and adding under the same lock that completion holds means a continuation
            // is either in the list when it runs or sees completed as true.
            if (!completed) {
                this.continuations.add(new bolts.b_2(this, store, continuation, executor));
            }
        }
        // Already complete: the continuation runs now, inline on the calling thread unless the
        // nesting limit sends it to the background pool; a failure in execute is stored as an
        // ExecutorException.
        if (completed) {
            try {
                executor.execute(new CompletionRunnable(store, continuation, this));
            } catch (Exception e) {
                store.setError(new ExecutorException(e));
            }
        }
        return (Task2) store.state;
    }

    public boolean isFaulted() {
        synchronized (this.lock) {
            return this.getError() != null;
        }
    }

    public final void runContinuations() {
        synchronized (this.lock) {
            // Runs while lock is held; a checked exception is wrapped in RuntimeException and,
            // like a runtime one, leaves the loop and reaches the completing caller with completed
            // already true.
            for (bolts.Continuation<TResult, Void> continuation : this.continuations) {
                try {
                    continuation.a(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.continuations = null;
        }
    }

    public Exception getError() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.error;
            if (exception != null) {
                this.errorObserved = true;
            }
        }
        return exception;
    }

    public boolean trySetResult(TResult res) {
        synchronized (this.lock) {
            // Whichever completion call comes first wins; later ones return false and change
            // nothing.
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = res;
            // Wakes any threads waiting on lock before the continuations run.
            this.lock.notifyAll();
            this.runContinuations();
            return true;
        }
    }

    public boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            this.runContinuations();
            return true;
        }
    }

    /**
     * A null argument fits only the object constructor, so EMPTY completes with a null result.
     */
    public static Task2<?> EMPTY = new Task2<>(null);
    /**
     * Boolean.TRUE is already boxed, so it binds to the result constructor without unboxing;
     * TRUE_TASK completes with TRUE and is not cancelled.
     */
    public static Task2<Boolean> TRUE_TASK = new Task2<>(Boolean.TRUE);
    public static Task2<Boolean> FALSE_TASK = new Task2<>(Boolean.FALSE);

    static {
        // A cancelled task is created here but never stored.
        new Task2<>(true);
    }

    public Task2(TResult result) {
        trySetResult(result);
    }

    /**
     * Chosen for a primitive boolean argument such as true; passing false completes with a null
     * result instead of cancelling.
     */
    public Task2(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    /**
     * Queues the callable and returns at once; if execute throws, for example on a rejected task,
     * the error is stored wrapped in ExecutorException.
     */
    public static <TResult> Task2<TResult> call(Callable<TResult> callable, Executor executor) {
        AppEventStore store = new AppEventStore<>(0);
        try {
            executor.execute(new CallableRunnable(store, callable));
        } catch (Exception e) {
            store.setError(new ExecutorException(e));
        }
        return (Task2<TResult>)store.state;
    }

    /**
     * Completes a fresh, not yet completed task with the error under its lock; errorObserved stays
     * false until getError reads it.
     */
    public static <TResult> Task2<TResult> forError(Exception error) {
        Task2<TResult> task = new Task2();
        boolean set = false;
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.error = error;
                task.errorObserved = false;
                task.lock.notifyAll();
                task.runContinuations();
                set = true;
            }
        }
        if (!set) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
        return task;
    }
}
