package app.base

import logging.Logger

/**
 * The handler BaseActivity installs for uncaught exceptions: it logs the exception, then hands it
 * to the handler that was in place before, so the process ends as it would have.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Logger.error("Uncaught exception in ${thread.name}", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
