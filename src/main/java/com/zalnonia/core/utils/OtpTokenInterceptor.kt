/*
 * Adds the locale to the request, sends it, and saves any otp-token and
 * zalnonia-password-reset-token response headers into PersistenceManager under otp_token and
 * reset_token. The response is returned untouched. As in OrgTokenInterceptor, sending happens
 * before the try, so only failures while reading headers or storing values become the synthetic
 * 599 response.
 */
package com.zalnonia.core.utils

import android.system.ErrnoException
import com.zalnonia.core.persitance.PersistenceManager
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

class OtpTokenInterceptor(val persistenceManager: PersistenceManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = LocaleHelper.addLocaleToRequest(chain.request())
        val response = chain.proceed(request)
        return try {
            val otpToken = response.header("otp-token")
            val resetToken = response.header("zalnonia-password-reset-token")
            // Each token is written only when its header is present; a response without the header
            // leaves any value stored earlier in place.
            if (otpToken != null) persistenceManager.putString2("otp_token", otpToken)
            if (resetToken != null) persistenceManager.putString2("reset_token", resetToken)
            response
        } catch (e: Exception) {
            val responseString = when (e) {
                is SocketTimeoutException -> "You are caught SocketTimeoutException!!"
                is UnknownHostException -> "You are caught UnknownHostException!!"
                is SSLHandshakeException -> "You are caught SSLHandshakeException!!"
                is HttpException -> "You are caught HttpException!!"
                is ConnectException -> "You are caught ConnectException!!"
                is ErrnoException -> "You are caught ErrnoException!!"
                is IOException -> "You are caught IOException!!"
                else -> "You all are caught Network Exceptions!!"
            }
            // The fallback is tied to chain.request(), the request as it was before the locale was
            // added.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(599)
                .message(responseString)
                .body("{$e}".toResponseBody(null))
                .build()
        }
    }
}
