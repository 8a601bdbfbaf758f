package app.branch

import android.util.Log

/**
 * All messages use the tag BranchSDK. Debug, verbose and warn need enabled; info and error ignore
 * it. Empty messages are never logged.
 */
object BranchLogger {
    /**
     * Enables or disables the debug, verbose and warning logs
     */
    var enabled = false
    /**
     * Logs a DEBUG message to the Logcat
     *
     *
     * <b>NOTE</b> this actual message will only be logged when we are in debug mode
     *
     *
     * @param msg A [String] to log to the Logcat
     */
    @JvmStatic
    fun debug(msg: String?) {
        // This is the only method taking null, and it drops it.
        if (enabled && msg != null && msg.isNotEmpty()) Log.d("BranchSDK", msg)
    }

    /**
     * Logs an INFO message to the Logcat
     *
     * @param msg A [String] to log to the Logcat
     */
    @JvmStatic
    fun info(msg: String) {
        if (msg.isNotEmpty()) Log.i("BranchSDK", msg)
    }

    /**
     * Logs an ERROR message to the Logcat
     *
     * @param msg A [String] to log to the Logcat
     */
    @JvmStatic
    fun error(msg: String, throwable: Exception?) {
        // With a null throwable, only msg is logged, without a stack trace.
        if (msg.isNotEmpty()) Log.e("BranchSDK", msg, throwable)
    }

    /**
     * Logs a VERBOSE message to the Logcat
     *
     *
     * <b>NOTE</b> this actual message will only be logged when we are in debug mode
     *
     *
     * @param msg A [String] to log to the Logcat
     */
    @JvmStatic
    fun verbose(msg: String) {
        if (enabled && msg.isNotEmpty()) Log.v("BranchSDK", msg)
    }

    /**
     * Logs a WARNING message to the Logcat
     *
     *
     * <b>NOTE</b> this actual message will only be logged when we are in debug mode
     *
     *
     * @param msg A [String] to log to the Logcat
     */
    @JvmStatic
    fun warn(msg: String) {
        if (enabled && msg.isNotEmpty()) Log.w("BranchSDK", msg)
    }
}
