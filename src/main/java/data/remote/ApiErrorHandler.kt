/*
 * Turns failed API responses into ERROR DataWrapper values that carry the HTTP status code and a
 * message. parseErrorResponse prefers payload.message, then a top-level message, and otherwise
 * uses defaultErrorMessage. defaultErrorMessage reads a string resource through AppContextHolder
 * and falls back to a fixed English string. execute passes a suspend Retrofit call to
 * ExecuteWithTimeout with this handler, casting the response to Response<Any> and the result back
 * to DataWrapper<T>.
 */
package data.remote

import android.util.Log
import appcontext.AppContextHolder
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Base class with shared handling of API error responses.
 */
abstract class ApiErrorHandler {

    /**
     * Built with CoroutineExceptionHandler's own key, so adding it to a coroutine context makes it
     * the handler that uncaught child exceptions reach; it only logs them.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionLoggingHandler(CoroutineExceptionHandler)

    class ExceptionLoggingHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.log("exception thrown in one of the children $exception")
        }
    }

    val tooManyRequestsCode = 429

    @Throws(JSONException::class)
    fun <T> parseErrorResponse(
        errorResponse: JSONObject,
        response: Response<T>
    ): DataWrapper<T> {
        return try {
            var message = defaultErrorMessage()
            // When payload exists, a top-level message is ignored; {"payload":{},"message":"x"}
            // yields the default message.
            if (errorResponse.has("payload")) {
                // A payload that is not a JSON object throws JSONException, which the IOException
                // catch does not intercept, so it reaches the caller as @Throws declares.
                val payload = errorResponse.getJSONObject("payload")
                if (payload.has("message")) message = payload.getString("message")
            } else if (errorResponse.has("message")) {
                // Uses get(...).toString(), so a numeric or object message becomes its string
                // form.
                message = errorResponse["message"].toString()
            }
            // The status code comes from the raw HTTP response, not from the JSON body.
            errorWrapper(response.raw().code, message)
        } catch (e: IOException) {
            errorWrapper(response.raw().code, defaultErrorMessage())
        }
    }

    fun defaultErrorMessage(): String {
        try {
            val appContext = AppContextHolder.getInstance()?.getContext()
            // A missing holder or context falls through to the fixed string below.
            if (appContext != null) return appContext.getString(R.string.something_went_wrong)
        } catch (e: Exception) {
            Log.d("Exception", e.message ?: "")
        }

        return "Oops! Something went wrong. Please Try Again"
    }

    fun <T> errorWrapper(statusCode: Int, message: String): DataWrapper<T> =
        DataWrapper(DataWrapper.Status.ERROR, null, message, statusCode)

    /**
     * Runs one Retrofit call through ExecuteWithTimeout, with this handler mapping its errors.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(block: suspend () -> Response<T>): DataWrapper<T> =
        com.zalnonia.core.api.ExecuteWithTimeout(this) { block() as Response<Any> }.execute() as DataWrapper<T>
}
