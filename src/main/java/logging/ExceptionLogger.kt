package logging

/** Logs a caught exception at error level, through Logger. */
object ExceptionLogger {
    @JvmStatic fun log(e: Throwable) = Logger.logException(e)
}
