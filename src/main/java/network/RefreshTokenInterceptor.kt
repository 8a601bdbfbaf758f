package network

import android.app.Application
import com.zalnonia.core.persitance.PersistenceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the session token fresh: a "zalnonia-token" header on an answer replaces the stored token,
 * which the header interceptors and TokenAuthenticator send from then on.
 */
class RefreshTokenInterceptor(
    val application: Application,
    val persistenceManager: PersistenceManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val token = response.header("zalnonia-token")
        if (!token.isNullOrEmpty() && token != persistenceManager.getZalnoniaToken()) {
            persistenceManager.putString2("KEY_ZALNONIA_TOKEN", token)
        }
        return response
    }
}
