// Stand-in for Anko's async helpers (org.jetbrains.anko:anko-commons), which no registry here
// serves. Only what the project calls: doAsync, uiThread, runOnUiThread, AnkoAsyncContext and the
// AsyncContext name. doAsync runs its task on a background thread; uiThread and runOnUiThread hand
// the block to the main looper.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** The receiver of a doAsync task: a weak reference to the object the task was started on. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

typealias AsyncContext<T> = AnkoAsyncContext<T>

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val backgroundExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

/**
 * Runs [task] on a background thread. A throwable from the task goes to [exceptionHandler] when
 * one is given; otherwise its stack trace is printed, as the task's caller has already moved on.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            if (exceptionHandler != null) exceptionHandler(e) else e.printStackTrace()
        }
    }
}

/**
 * Runs [f] with the task's receiver on the main thread, at once when already there. Returns false
 * when the receiver is gone, and then does not run [f].
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
    return true
}

/** Runs [f] on the main thread, at once when already there. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f()
    } else {
        mainHandler.post { f() }
    }
}
