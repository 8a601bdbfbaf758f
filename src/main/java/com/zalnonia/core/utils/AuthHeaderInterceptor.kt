/*
 * Adds authentication and device headers to outgoing OkHttp requests, except POST calls to the
 * sign-in and OTP-sending paths, which are sent with only the locale change that LocaleHelper
 * applies. The token is read from PersistenceManager on every call, and the device identifier
 * comes from the platform's secure settings. An exception thrown while building or sending the
 * request becomes a synthetic 504 response whose message names the exception type, so callers get
 * a response instead of an exception.
 */
package com.zalnonia.core.utils

import android.annotation.SuppressLint
import android.app.Application
import android.system.ErrnoException
import com.zalnonia.core.persitance.PersistenceManager
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

class AuthHeaderInterceptor(val application: Application) : Interceptor {

    @SuppressLint("HardwareIds")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // A new PersistenceManager is built on every intercept call, so the token is read
            // again for each request.
            val persistenceManager = PersistenceManager(application)
            val token = persistenceManager.getString2("KEY_ZALNONIA_TOKEN")
            val request = chain.request()
            val localizedRequest = LocaleHelper.addLocaleToRequest(request)
            // The path test is a substring match, so both the path fragment and POST must hold.
            // For example, a GET to /sign_in still goes to the else branch and gets the headers,
            // and so does any POST whose path merely contains /sign_in.
            return if (localizedRequest.url.encodedPath.contains("/sign_in") && localizedRequest.method == "POST"
                || localizedRequest.url.encodedPath.contains("/send_otp") && localizedRequest.method == "POST"
            ) {
                chain.proceed(localizedRequest)
            } else {
                val url = localizedRequest.url
                val builder = localizedRequest.newBuilder()
                // header() replaces any existing value of the same name instead of adding a second
                // one.
                builder.header("zalnonia-token", token)
                val androidId =
                    android.provider.Settings.Secure.getString(
                        application.applicationContext.contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )
                builder.header("browser-id", androidId)
                builder.header("platform-name", "ANDROID")
                builder.header("app-name", "HOMEWORK_APP")
                // Sets the URL to the one already on the localized request, so the target does not
                // change.
                builder.url(url)
                // The request is built through the New Relic OkHttp3 instrumentation helper
                // instead of calling builder.build() directly.
                chain.proceed(OkHttp3Instrumentation.build(builder))
            }
        } catch (e: Exception) {
            // Order matters here: IOException is tested after its subtypes (timeout, unknown host,
            // SSL handshake, connect), so each of those keeps its own message. Anything that
            // matches no branch gets the else text.
            val responseString = when (e) {
                is SocketTimeoutException -> "You are caught SocketTimeoutException!!"
                is UnknownHostException -> "You are caught UnknownHostException!!"
                is SSLHandshakeException -> "You are caught SSLHandshakeException!!"
                is HttpException -> "You are caught HttpException!!"
                is java.net.ConnectException -> "You are caught ConnectException!!"
                is ErrnoException -> "You are caught ErrnoException!!"
                is IOException -> "You are caught IOException!!"
                else -> "You all are network exceptions!!"
            }
            // The synthetic response is attached to chain.request(), not to the localized request.
            // Its body is the exception's string in braces, with no media type, for example
            // {java.net.SocketTimeoutException: timeout}.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(504)
                .message(responseString)
                .body("{$e}".toResponseBody(null))
                .build()
        }
    }
}
