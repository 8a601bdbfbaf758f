package network

import android.app.Application
import com.zalnonia.core.persitance.PersistenceManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by sending the request again with the token stored now, once, when it differs from
 * the one the request carried; otherwise gives up.
 */
class TokenAuthenticator(
    val application: Application,
    val persistenceManager: PersistenceManager,
    val tokenService: ApiService? = null
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = persistenceManager.getZalnoniaToken()
        if (response.priorResponse != null || token.isEmpty() ||
            token == response.request.header("zalnonia-token")
        ) return null
        return response.request.newBuilder().header("zalnonia-token", token).build()
    }
}
