/*
 * Adds an Accept header carrying the constructor's value to every outgoing request, then hands it
 * down the chain. Any Exception thrown while building or sending the request does not propagate.
 * It is turned into a locally built response with status 599, a message naming the exception type,
 * and a body holding the exception text, so callers get a response object instead of a throw.
 */
package com.zalnonia.core.utils

import android.system.ErrnoException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

@Instrumented
class AcceptHeaderInterceptor(private val accept: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        try {
            val request = chain.request()
            val url: HttpUrl = request.url
            // addHeader appends rather than replaces, so an Accept header already on the request
            // is kept alongside this one.
            val requestBuilder = request.newBuilder().addHeader("Accept", accept)
            requestBuilder.url(url)
            // Builds through the New Relic OkHttp3 helper so the instrumented build path is used
            // in place of requestBuilder.build().
            val new_request = OkHttp3Instrumentation.build(requestBuilder)
            return chain.proceed(new_request)
        } catch (e: java.lang.Exception) {
            // Branch order matters: SocketTimeoutException, UnknownHostException,
            // SSLHandshakeException and ConnectException are all IOException subclasses, so they
            // must come before the IOException branch or it would take them. HttpException and
            // anything else non-IO falls to the later branches.
            val message = when (e) {
                is java.net.SocketTimeoutException -> {
                    "You are caught SocketTimeoutException!!"
                }
                is UnknownHostException -> {
                    "You are caught UnknownHostException!!"
                }
                is SSLHandshakeException -> {
                    "You are caught SSLHandshakeException!!"
                }
                is HttpException -> {
                    "You are caught HttpException!!"
                }
                is ConnectException -> {
                    "You are caught ConnectException!!"
                }
                is ErrnoException -> {
                    "You are caught ErrnoException!!"
                }
                is IOException -> {
                    "You are caught IOException!!"
                }
                else -> {
                    "You all are caught network exceptions!!"
                }
            }

            // The synthetic response is tied to chain.request(), the request without the added
            // header. The template "{$e}" wraps e.toString() in braces, e.g.
            // "{java.net.UnknownHostException: ...}".
            return okhttp3.Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(599)
                .message(message)
                .body("{$e}".toResponseBody())
                .build()
        }
    }
}
