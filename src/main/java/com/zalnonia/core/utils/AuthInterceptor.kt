/*
 * Adds a fixed Authorization header to every request passing through this OkHttp interceptor, and
 * turns any exception from building or sending the request into a synthetic 599 response instead
 * of throwing it. intercept copies the incoming request, adds the header, rebuilds the request
 * through the New Relic instrumentation helper, logs the URL before and after, and proceeds down
 * the chain.
 */
package com.zalnonia.core.utils

import android.system.ErrnoException
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

@Instrumented
class AuthInterceptor(val authorization: String) : Interceptor {

    @Throws(SocketTimeoutException::class, UnknownHostException::class, IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            var request = chain.request()
            val originalHttpUrl: HttpUrl = request.url
            Log.e("URL", originalHttpUrl.toString().trim())
            val builder = request.newBuilder()

            // addHeader appends rather than replaces, so a request that already has an
            // Authorization header goes out with both values.
            builder.addHeader("Authorization", authorization)

            builder.url(originalHttpUrl)
            request = OkHttp3Instrumentation.build(builder)
            Log.e("URL", request.url.toString())
            // The value is discarded, but the getter still writes the resolved locale to
            // preferences under "language".
            LocaleHelper.currentLocale

            return chain.proceed(request)
        } catch (e: Exception) {
            // The subclass branches must stay above the IOException branch, since timeout,
            // unknown-host, handshake and connect exceptions are all IOExceptions and would
            // otherwise get the generic message.
            val message = when (e) {
                is SocketTimeoutException -> "You are caught SocketTimeoutException!!"
                is UnknownHostException -> "You are caught UnknownHostException!!"
                is SSLHandshakeException -> "You are caught SSLHandshakeException!!"
                is HttpException -> "You are caught HttpException!!"
                is ConnectException -> "You are caught ConnectException!!"
                is ErrnoException -> "You are caught ErrnoException!!"
                is IOException -> "You are caught IOException!!"
                else -> "You all are caught Network exceptions!!"
            }
            // The synthetic response is built on the request without the Authorization header;
            // because 599 is outside 200..299, callers see it as unsuccessful.
            val builder = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(599).message(message)
            // The body is the exception's text in braces, with no media type, e.g.
            // "{java.net.SocketTimeoutException: timeout}".
            val body = "{$e}".toResponseBody(null)
            return OkHttp3Instrumentation.body(builder, body).build()
        }
    }
}
