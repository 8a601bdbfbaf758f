/*
 * Sends each request unchanged and checks the response for an org-token header, which is only
 * logged when present and not stored. Because proceed runs before the try, errors from sending go
 * straight to the caller. Only a failure while reading the header produces the synthetic 599
 * response.
 */
package com.zalnonia.core.utils

import android.system.ErrnoException
import com.zalnonia.core.persitance.PersistenceManager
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

class OrgTokenInterceptor(persistenceManager: PersistenceManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Called outside the try, so a network exception thrown here is not turned into the
        // fallback response below.
        val response = chain.proceed(chain.request())
        try {
            val orgToken = response.header("org-token")
            if (orgToken != null) {
                Logger.log("origin token received")
            }
            return response
        }
        catch (e : java.lang.Exception) {
            val responseString = when (e) {
                is SocketTimeoutException -> "You are caught SocketTimeoutException!!"
                is UnknownHostException -> "You are caught UnknownHostException!!"
                is SSLHandshakeException -> "You are caught SSLHandshakeException!!"
                is HttpException -> "You are caught HttpException!!"
                is java.net.ConnectException -> "You are caught ConnectException!!"
                is ErrnoException -> "You are caught ErrnoException!!"
                is IOException -> "You are caught IOException!!"
                else -> "You all are caught network exceptions!!"
            }
            // Status 599 differs from the 504 that AuthHeaderInterceptor builds, so the two kinds
            // of synthetic failure carry different codes. The body is the exception text wrapped
            // in braces.
            return okhttp3.Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(599)
                .message(responseString)
                .body("{$e}".toResponseBody(null))
                .build()
        }
    }

}
