/*
 * Runs a Retrofit call under a 60-second timeout and turns its outcome into a DataWrapper, so no
 * ordinary exception escapes. On success it scans the response headers, saving some values through
 * PersistenceManager and others into AppConstants, then wraps the body with the HTTP code. On
 * failure it logs the status, parses the error body as JSON, broadcasts the details locally and
 * picks a message for each status code through ApiErrorHandler. Timeouts, thrown exceptions and
 * OutOfMemoryError all become a 504 result, while coroutine cancellation is rethrown.
 */
package com.zalnonia.core.api

import android.content.Intent
import android.util.Log
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import data.remote.ApiErrorHandler
import logging.Logger
import appcontext.AppContextHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds the error mapper and the suspend request block, and each execute call invokes the block
 * anew, so one instance can send the same request again.
 */
class ExecuteWithTimeout(

    private val errorMapper: ApiErrorHandler,

    private val block: suspend () -> Response<Any>

) {

    suspend fun execute(): DataWrapper<Any> {

        try {

            // withTimeoutOrNull yields null instead of throwing once 60,000 ms pass, and the elvis
            // operator at the end maps that null to errorWrapper(504, "timed out").
            return withTimeoutOrNull(60_000L) {

                val response = block()

                if (response.isSuccessful) {

                    // body() can be null, for example on a 204 response, and is passed on
                    // unchanged.
                    val responseResult = response.body()

                    val headers = response.raw().headers

                    // Store tokens and values sent back in the response headers
                    headers.forEach {
                        // Each header is a name-to-value pair, and names are matched exactly, case
                        // included. Headers not listed here are ignored.
                        when (it.first) {
                            "zalnonia-token" -> {
                                // The !! throws if the holder is unset, and the outer catch turns
                                // that into a 504 result. A null context just skips storing.
                                AppContextHolder.instance!!.context?.let { context ->
                                    PersistenceManager(context).apply {
                                        // The master token is written only while none is stored,
                                        // so later responses carrying this header never replace
                                        // it.
                                        if (getMasterZalnoniaToken().isEmpty())
                                            setMasterZalnoniaToken(it.second)
                                    }
                                }
                            }
                            "zalnonia-refresh-token" -> {
                                AppContextHolder.instance!!.context?.let { context ->
                                    PersistenceManager(context).apply {
                                        // Unlike the master token, the refresh token is
                                        // overwritten by every response that carries it.
                                        putString2(
                                            "KEY_ZALNONIA_REFRESH_TOKEN",
                                            it.second
                                        )
                                    }
                                }
                            }
                            "filename" -> {
                                AppConstants.currentScreen = it.second
                            }
                            "otp-token" -> {
                                AppConstants.appVersion = it.second
                            }
                            "org-token" -> {
                                AppContextHolder.instance!!.context?.let { context ->
                                    PersistenceManager(context).apply {
                                        putString2(
                                            "org_token",
                                            it.second
                                        )
                                    }
                                }
                            }

                        }

                    }

                    // The real status code is kept, so a 201 is reported as 201 and not as 200.
                    return@withTimeoutOrNull DataWrapper(
                        DataWrapper.Status.SUCCESS,
                        responseResult,
                        null,
                        response.raw().code
                    )
                }

                // Produces text such as "UnSuccessful response Not Found - 404".
                val errorMessage = "UnSuccessful response ".plus(response.raw().message)
                    .plus(" - ").plus(response.raw().code)
                Logger.error(errorMessage)


                // Starts empty, so a body that is not JSON leaves has("message") false, makes
                // getString throw and makes optString return "".
                var jObjError = JSONObject()

                response.errorBody()?.let { responseBody ->
                    try {
                        // string() consumes the body stream, so it is read once here and then
                        // closed.
                        jObjError = JSONObject(responseBody.string())
                    } catch (e: Exception) {
                    }
                    responseBody.close()


                    // The broadcast goes out before a branch is chosen, so listeners see every
                    // failure that has an error body, whatever message it is later mapped to.
                    val intent = Intent("broadcast_api_error")
                    intent.putExtra("error_url", response.raw().request.url.toUrl().toString())
                    intent.putExtra("error_code", response.raw().code.toString())

                    try {
                        if (jObjError.has("message")) {
                            intent.putExtra("error_msg", jObjError.getString("message"))
                        } else {
                            intent.putExtra("error_msg", "")
                        }
                    } catch (e: Exception) {
                        Logger.warning("response errorBody error ".plus(e.message))
                        intent.putExtra("error_msg", "")
                    }

                    intent.putExtra("error_request", response.raw().request.toString())
                    AppContextHolder.instance!!.context?.let { context ->
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }

                    // The result returns from withTimeoutOrNull itself, so the fallback after this
                    // block runs only when errorBody() is null.
                    return@withTimeoutOrNull when (response.raw().code) {
                        401 -> {
                            try {
                                // A missing "message" makes getString throw, which lands in the
                                // catch as "Access Denied". For example, "Invalid credentials for
                                // user" is passed through, while "Token expired" becomes "Access
                                // Denied".
                                if (jObjError.getString("message").contains("Invalid credentials") || jObjError.getString(
                                        "message"
                                    ).contains("User is not registered, please sign-up")
                                ) {
                                    errorMapper.errorWrapper(
                                        response.raw().code,
                                        jObjError.getString("message")
                                    )
                                } else {
                                    errorMapper.errorWrapper(response.raw().code, "Access Denied")
                                }
                            } catch (exp: Exception) {
                                errorMapper.errorWrapper(response.raw().code, "Access Denied")
                            }
                        }
                        400 -> {
                            // The path is matched by substring, so any URL whose path contains
                            // this segment takes this branch.
                            if (response.raw().request.url.toUrl().path.contains("/user_auth_ms/verify_deactivate_otp")) {
                                errorMapper.errorWrapper(
                                    response.raw().code, if (jObjError.optString(
                                            "message"
                                        ).isNotEmpty()
                                    ) {
                                        // optString gives "" for a missing key, so an absent or
                                        // empty message falls back to defaultErrorMessage().
                                        jObjError.optString("message")
                                    } else {
                                        errorMapper.defaultErrorMessage()
                                    }
                                )
                            } else {
                                errorMapper.parseErrorResponse(jObjError, response)
                            }

                        }
                        409 -> {
                            try {
                                // The server's message is used when present. Without one,
                                // getString throws and parseErrorResponse builds the result.
                                errorMapper.errorWrapper(
                                    response.raw().code,
                                    jObjError.getString("message")
                                )
                            } catch (e: Exception) {
                                errorMapper.parseErrorResponse(jObjError, response)
                            }
                        }
                        403 -> {
                            // This English text stays when the context is null, and otherwise the
                            // localized account_deleted string replaces it.
                            var errorMessage = "Your account has been deleted"
                            // This check runs before the path tests, so a deleted-account message
                            // wins on any endpoint.
                            if (jObjError.optString("message")
                                    .contains("Your account has been deleted")
                            ) {
                                try {
                                    AppContextHolder.instance!!.context?.let { context ->
                                        errorMessage =
                                            context.getString(R.string.account_deleted)
                                    }
                                } catch (e: Exception) {
                                    Log.d("Exception", e.message ?: "")
                                }

                                errorMapper.errorWrapper(response.raw().code, errorMessage)
                            } else if (response.raw().request.url.toUrl().path.contains("/user_auth_ms/resend_otp")
                                || response.raw().request.url.toUrl().path.contains("user_auth_ms/send_deactivate_otp")
                                || response.raw().request.url.toUrl().path.contains("user_auth_ms/send-login-otp")
                            ) {
                                // OTP-sending paths reuse the variable with a retry-limit default,
                                // which is localized from exceeded_limit when a context exists.
                                errorMessage = "Exceeded max number of retries"
                                if (jObjError.optString("message")
                                        .contains("Exceeded max number of retries")) {
                                    try {
                                        AppContextHolder.instance!!.context?.let { context ->
                                            errorMessage =
                                                context.getString(R.string.exceeded_limit)
                                        }
                                    } catch (e: Exception) {
                                        Log.d("Exception", e.message ?: "")
                                    }
                                    errorMapper.errorWrapper(response.raw().code, errorMessage)
                                } else {
                                    // This can pass an empty string when the body has no message.
                                    errorMapper.errorWrapper(
                                        response.raw().code,
                                        jObjError.optString("message")
                                    )
                                }
                            } else {
                                try {
                                    errorMapper.errorWrapper(
                                        response.raw().code,
                                        jObjError.getString("message")
                                    )
                                } catch (e: Exception) {
                                    errorMapper.parseErrorResponse(jObjError, response)
                                }
                            }

                        }

                        404 -> {
                            errorMapper.parseErrorResponse(jObjError, response)
                        }
                        // The branches are tried in order and this value is compared at run time,
                        // so it applies only to codes not matched by an earlier branch.
                        errorMapper.tooManyRequestsCode -> {
                            try {
                                errorMapper.errorWrapper(
                                    response.raw().code,
                                    jObjError.getString("message")
                                )
                            } catch (e: Exception) {
                                errorMapper.parseErrorResponse(jObjError, response)
                            }
                        }
                        451 -> {
                            try {
                                // Only a "user not invited" message is passed through. Any other
                                // message, or a missing one, falls back to the HTTP reason phrase.
                                if (jObjError.getString("message").contains("user not invited")) {
                                    errorMapper.errorWrapper(
                                        response.raw().code,
                                        jObjError.getString("message")
                                    )
                                } else {
                                    errorMapper.errorWrapper(
                                        response.raw().code,
                                        response.raw().message
                                    )
                                }
                            } catch (exp: Exception) {
                                errorMapper.errorWrapper(
                                    response.raw().code,
                                    response.raw().message
                                )
                            }

                        }

                        else -> {
                            // Other codes ignore the body and use the HTTP reason phrase from the
                            // status line.
                            try {
                                errorMapper.errorWrapper(
                                    response.raw().code,
                                    response.raw().message
                                )
                            } catch (exp: Exception) {
                                errorMapper.errorWrapper(
                                    response.raw().code,
                                    response.raw().message
                                )
                            }

                        }
                    }
                }

                // Reached only when the error body is null, so no broadcast is sent for this case.
                errorMapper.errorWrapper(response.raw().code, response.raw().message)
            } ?: errorMapper.errorWrapper(504, "timed out")

        } catch (ex: OutOfMemoryError) {
            // OutOfMemoryError is an Error and not an Exception, so it needs its own catch. It is
            // reported as a 504 result with its message.
            return errorMapper.errorWrapper(504, ex.message ?: ex.toString())

        } catch (ex: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // swallow the caller's cancellation. The timeout's own cancellation is already handled
            // inside withTimeoutOrNull.
            throw ex

        } catch (ex: Exception) {
            // Anything else, such as an IOException from the network call or a thrown !!, becomes
            // a 504 result carrying the exception's message, or its toString() when the message is
            // null.
            return errorMapper.errorWrapper(504, ex.message ?: ex.toString())

        }
    }


}
