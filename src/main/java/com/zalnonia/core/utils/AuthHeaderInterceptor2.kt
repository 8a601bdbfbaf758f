/*
 * Adds token, device and location headers to outgoing OkHttp requests, and turns any failure into
 * a synthetic response instead of a thrown exception. intercept reads the stored tokens and
 * coordinates from persistenceManager and localizes the request through LocaleHelper. It lets
 * sign-in, OTP and classroom calls through without the extra headers, and picks the master token
 * for subscription and discount paths. After the call it stores the otp-token header of
 * billing-details responses in the same store.
 */
package com.zalnonia.core.utils

import android.os.Build
import android.system.ErrnoException
import com.zalnonia.core.persitance.PersistenceManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import app.util2.FeatureFlags2
import logging.Logger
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

@Instrumented
class AuthHeaderInterceptor2 : Interceptor {
    /**
     * Must be assigned before the first request; reading it unassigned throws inside the try
     * block, so the call ends as the 599 response rather than a crash.
     */
    lateinit var persistenceManager: PersistenceManager

    @Throws(SocketTimeoutException::class, UnknownHostException::class, IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        try {
            // These two lines log only whether each token is present, never its value.
            Logger.debug("Key Acme Token set - ${!persistenceManager.getString2("KEY_ZALNONIA_TOKEN").isNullOrEmpty()}")
            Logger.debug("Master Acme Token set - ${!persistenceManager.getString2("key_master_zalnonia_token").isNullOrEmpty()}")

            val zalnoniaToken = persistenceManager.getString2("KEY_ZALNONIA_TOKEN")
            val lat: String = persistenceManager.getLatitude()
            val lon: String = persistenceManager.getLongitude()


            // get original request
            var original = chain.request()
            // IMP - Locale Changes
            original = LocaleHelper.addLocaleToRequest(original)

            // && binds tighter than ||, so sign_in and send_otp pass only for POST, while the
            // three classroom paths pass for any method. Matching is by substring, so
            // /api/classes/5 also skips the headers. These requests still carry the locale added
            // above.
            if (original.url.encodedPath.contains("/sign_in") && original.method == "POST" ||
                original.url.encodedPath.contains("/send_otp") && original.method == "POST" ||
                original.url.encodedPath.contains("/classes") ||
                original.url.encodedPath.contains("/join-classroom") ||
                original.url.encodedPath.contains("/leave-classroom")
            ) {
                return chain.proceed(original)
            }

            // Subscription and discount calls are sent with the master token
            val token = if (original.url.encodedPath.contains("/subscription/") ||
                original.url.encodedPath.contains("/discount/")
            ) persistenceManager.getString2("key_master_zalnonia_token") else zalnoniaToken

            val url = original.url

            // Builder Design Pattern
            val request = OkHttp3Instrumentation.build(
                original.newBuilder()
                    .header("zalnonia-token", token)
                    .header("app-version", FeatureFlags2.appVersion)
                    .header("platform", "Android")
                    .header("os-version", Build.VERSION.RELEASE)
                    .header("device-model", Build.MODEL)
                    .header("device-brand", Build.MANUFACTURER)
                    .header("device-type", Build.DEVICE)
                    .header("origin", "https://portal.example")
                    .header("lat", lat)
                    .header("long", lon)
                    .header("screen-size", FeatureFlags2.screenSize)
                    .header("screen-resolution", FeatureFlags2.screenResolution)
                    .header("platform-name", "ANDROID")
                    .header("app-name", "HOMEWORK_APP")
                    .url(url)
            )

            val response = chain.proceed(request)

            // The path is read from the request this response answers; when the otp-token header
            // is present, it overwrites the stored otp_token.
            if (response.request.url.encodedPath.contains("/billing-details")) {
                response.header("otp-token")?.let {
                    persistenceManager.putString2("otp_token", it)
                }
            }

            return response

        } catch (e: Exception) {

            // Kept when the exception matches none of the types below, e.g. an
            // IllegalStateException.
            var message = "You all are network exceptions!!"

            // IOException is tested last because SocketTimeoutException, UnknownHostException,
            // SSLHandshakeException and ConnectException all extend it; placed earlier, it would
            // take their messages.
            if (e is SocketTimeoutException) message =
                "You are caught SocketTimeoutException!!" else if (e is UnknownHostException) message =
                "You are caught UnknownHostException!!" else if (e is SSLHandshakeException) message =
                "You are caught SSLHandshakeException!!" else if (e is HttpException) message =
                "You are caught HttpException!!" else if (e is ConnectException) message =
                "You are caught ConnectException!!" else if (e is ErrnoException) message =
                "You are caught ErrnoException!!" else if (e is java.io.IOException) message =
                "You are caught IOException!!"


            // 599 lies outside the standard HTTP codes, so callers get a failed response rather
            // than an exception. It is built on the request as it entered this interceptor, before
            // the locale and headers were added.
            val responseBuilder = Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(599)
                .message(message)
            // The template wraps the exception's toString in braces, e.g.
            // {java.net.SocketTimeoutException: timeout}, and gives the body no media type.
            val responseBody = "{$e}".toResponseBody(null) // Extension function in kotlin

            // responseBuilder is a Response.Builder, so the body is attached through
            // OkHttp3Instrumentation.body.
            return (if (responseBuilder !is Response.Builder) responseBuilder.body(responseBody) else OkHttp3Instrumentation.body(responseBuilder, responseBody))
                .build()
        }
    }
}
