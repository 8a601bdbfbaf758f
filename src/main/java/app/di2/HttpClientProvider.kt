/*
 * Builds a new OkHttpClient on each get() from a base client. It adds error, connectivity,
 * auth-header and logging interceptors, a token authenticator, 60-second timeouts and retry on
 * connection failure. The two branches are identical except for the class the auth-header
 * dependency is cast to, which variant chooses. Each call reads every provider once, so a client's
 * interceptors are whatever those providers return at that moment.
 */
package app.di2

import com.zalnonia.core.utils.AuthHeaderInterceptor
import com.zalnonia.core.utils.AuthHeaderInterceptor2
import com.zalnonia.core.utils.ConnectivityInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import network.ErrorInterceptor
import network.TokenAuthenticator
import java.util.concurrent.TimeUnit

/**
 * Variant 0 expects an AuthHeaderInterceptor2 from tokenInterceptorProvider; any other value
 * expects an AuthHeaderInterceptor.
 */
class HttpClientProvider(
  private val module: HttpClientFactory,
  private val httpClientProvider: javax.inject.Provider<*>,
  private val loggingInterceptorProvider: javax.inject.Provider<*>,
  private val tokenInterceptorProvider: javax.inject.Provider<*>,
  private val tokenAuthenticatorProvider: javax.inject.Provider<*>,
  private val errorInterceptorProvider: javax.inject.Provider<*>,
  private val networkConnectionProvider: javax.inject.Provider<*>,
  private val variant: Int
) : javax.inject.Provider<OkHttpClient> {

  /**
   * No client is cached, so two get() calls return distinct clients.
   */
  override fun get(): OkHttpClient {
    return createHttpClient()
  }

  fun createHttpClient(): OkHttpClient {
    return when (variant) {
      0 -> {
        val httpClient = httpClientProvider.get() as OkHttpClient
        val loggingInterceptor = loggingInterceptorProvider.get() as HttpLoggingInterceptor
        val tokenInterceptor = tokenInterceptorProvider.get() as AuthHeaderInterceptor2
        val tokenAuthenticator = tokenAuthenticatorProvider.get() as TokenAuthenticator
        val errorInterceptor = errorInterceptorProvider.get() as ErrorInterceptor
        val networkConnectionInterceptor = networkConnectionProvider.get() as ConnectivityInterceptor

        // errorInterceptor is added first after the base client's own interceptors. That makes it
        // the outermost of these, so it receives whatever the later ones return or throw.
        httpClient.newBuilder().apply {
          addInterceptor(errorInterceptor)
          addInterceptor(networkConnectionInterceptor)
          authenticator(tokenAuthenticator)
          addInterceptor(tokenInterceptor)
          // Logging is added last, so it records the request with whatever changes
          // tokenInterceptor made.
          addInterceptor(loggingInterceptor)
          connectTimeout(60000, TimeUnit.MILLISECONDS)
          readTimeout(60000, TimeUnit.MILLISECONDS)
          writeTimeout(60000, TimeUnit.MILLISECONDS)
          retryOnConnectionFailure(true)
        }.build()
      }
      else -> {
        val httpClient = httpClientProvider.get() as OkHttpClient
        val loggingInterceptor = loggingInterceptorProvider.get() as HttpLoggingInterceptor
        // A dependency that is not an AuthHeaderInterceptor fails this cast with
        // ClassCastException.
        val tokenInterceptor = tokenInterceptorProvider.get() as AuthHeaderInterceptor
        val tokenAuthenticator = tokenAuthenticatorProvider.get() as TokenAuthenticator
        val errorInterceptor = errorInterceptorProvider.get() as ErrorInterceptor
        val networkConnectionInterceptor = networkConnectionProvider.get() as ConnectivityInterceptor

        httpClient.newBuilder().apply {
          addInterceptor(errorInterceptor)
          addInterceptor(networkConnectionInterceptor)
          authenticator(tokenAuthenticator)
          addInterceptor(tokenInterceptor)
          addInterceptor(loggingInterceptor)
          connectTimeout(60000, TimeUnit.MILLISECONDS)
          readTimeout(60000, TimeUnit.MILLISECONDS)
          writeTimeout(60000, TimeUnit.MILLISECONDS)
          retryOnConnectionFailure(true)
        }.build()
      }
    }
  }
}
