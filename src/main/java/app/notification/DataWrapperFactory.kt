/*
 * Base that gives subclasses a coroutine exception handler, which logs uncaught exceptions under
 * the tag "exception thrown". It also provides a helper that packs an error code and message into
 * an ERROR DataWrapper with no data.
 */
package app.notification

import android.util.Log
import com.zalnonia.core.data.DataWrapper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

open class DataWrapperFactory {

    // Logs uncaught coroutine exceptions.
    val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()

    class LoggingExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only toString() is logged, so the stack trace is not written.
            Log.e("exception thrown", exception.toString())
        }
    }

    fun createError(code: Int, message: String): DataWrapper<Nothing?> {
        return DataWrapper(
            DataWrapper.Status.ERROR,
            null,
            message,
            code
        )
    }
}
