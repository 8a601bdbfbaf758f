/*
 * Builds a derived OkHttpClient that rewrites every request address through AppConfig.server. On
 * top of the given base client it layers OTP, org and refresh-token interceptors, error and
 * connectivity handling, an authenticator and logging. Timeouts are 60 seconds, and the caller
 * chooses whether to retry. The class holds no state; in the factories shown here, an instance
 * passed as a module only selects their variant 0.
 */
package app.di2

import app.config.AppConfig
import com.zalnonia.core.utils.ConnectivityInterceptor
import com.zalnonia.core.utils.OrgTokenInterceptor
import com.zalnonia.core.utils.OtpTokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import network.ErrorInterceptor
import network.RefreshTokenInterceptor
import network.TokenAuthenticator
import java.util.concurrent.TimeUnit

class HttpClientFactory {
  fun buildHttpClient(
    httpClient: OkHttpClient,
    otpTokenInterceptor: OtpTokenInterceptor,
    orgTokenInterceptor: OrgTokenInterceptor,
    tokenAuthenticator: TokenAuthenticator,
    refreshTokenInterceptor: RefreshTokenInterceptor,
    interceptor: HttpLoggingInterceptor,
    errorInterceptor: ErrorInterceptor,
    networkConnectionInterceptor: ConnectivityInterceptor,
    retryOnConnectionFailure: Boolean
  ): OkHttpClient {
    return httpClient.newBuilder().apply {
      // The setting app.server points whole addresses in the services (not only base URLs) at its server.
      addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(AppConfig.server(chain.request().url.toString())).build()) }
      // Interceptors run in the order added, so these three see the rewritten URL.
      addInterceptor(otpTokenInterceptor)
      addInterceptor(orgTokenInterceptor)
      addInterceptor(refreshTokenInterceptor)
      addInterceptor(errorInterceptor)
      addInterceptor(networkConnectionInterceptor)
      authenticator(tokenAuthenticator)
      addInterceptor(interceptor)
      connectTimeout(60000, TimeUnit.MILLISECONDS)
      readTimeout(60000, TimeUnit.MILLISECONDS)
      writeTimeout(60000, TimeUnit.MILLISECONDS)
      // Here retry is the caller's choice, whereas the other client builders set it to true.
      retryOnConnectionFailure(retryOnConnectionFailure)
    }.build()
  }
}
