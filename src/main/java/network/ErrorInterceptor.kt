package network

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every answer that is not successful and hands it on unchanged.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Logger.warning("HTTP ${response.code} for ${chain.request().url}")
        }
        return response
    }
}
