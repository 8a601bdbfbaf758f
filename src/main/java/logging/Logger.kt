package logging

import android.util.Log

/**
 * The app's log. Every method writes one line to Logcat at its level, under [TAG].
 * A message is anything: a Throwable is written with its stack trace, a Class as its simple
 * name (the tag of the caller that hands it in). With more arguments the first string is a
 * format (String.format) when it holds a '%', else the parts are joined with spaces.
 */
object Logger {
    const val TAG = "Homework"

    @JvmStatic fun log(message: Any?, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun logMessage(message: Any?, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun d(message: Any?, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun debug(message: Any?, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun trace(message: Any?, vararg args: Any?) = write(Log.VERBOSE, message, args)
    @JvmStatic fun verbose(message: Any?, vararg args: Any?) = write(Log.VERBOSE, message, args)
    @JvmStatic fun i(message: Any?, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun info(message: Any?, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun logInfo(message: Any?, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun warning(message: Any?, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun logWarning(message: Any?, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun e(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun error(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun logError(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun logException(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun logStackTrace(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun recordException(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun a(message: Any?, vararg args: Any?) = write(Log.ASSERT, message, args)

    private fun write(level: Int, message: Any?, args: Array<out Any?>) {
        Log.println(level, TAG, text(message, args))
    }

    private fun text(message: Any?, args: Array<out Any?>): String {
        val parts = (listOf(message) + args).map {
            when (it) {
                is Throwable -> Log.getStackTraceString(it)
                is Class<*> -> it.simpleName + ":"
                else -> it.toString()
            }
        }
        val format = (listOf(message) + args).indexOfFirst { it is String && it.contains('%') }
        if (format >= 0 && format < parts.size - 1) {
            val rest = (listOf(message) + args).drop(format + 1).toTypedArray()
            val formatted = try {
                String.format(parts[format], *rest)
            } catch (e: java.util.IllegalFormatException) {
                (listOf(parts[format]) + parts.drop(format + 1)).joinToString(" ")
            }
            return (parts.take(format) + formatted).joinToString(" ")
        }
        return parts.joinToString(" ")
    }
}
