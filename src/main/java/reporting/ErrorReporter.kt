package reporting

import logging.Logger

/**
 * Reports an exception the screens catch and carry on from: it goes to the log with its stack
 * trace.
 */
object ErrorReporter {
    @JvmStatic
    fun report(throwable: Throwable) = Logger.recordException(throwable)
}
