/*
 * Turns nine injected providers into one OkHttpClient. Each call fetches one instance from every
 * provider in a fixed order and passes them, with a boolean flag, to module.buildHttpClient,
 * returning its result unchanged. The only input that changes the build is providerId, which
 * createClient reads, and get() just delegates to createClient. Every provider is asked again on
 * each call, so whether two clients share interceptors depends on how those providers are scoped.
 */
package app.di2

import javax.inject.Provider
import network.ErrorInterceptor
import network.RefreshTokenInterceptor
import network.TokenAuthenticator
import com.zalnonia.core.utils.ConnectivityInterceptor
import com.zalnonia.core.utils.OrgTokenInterceptor
import com.zalnonia.core.utils.OtpTokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Implements Provider<OkHttpClient> so the finished client can be injected wherever such a
 * provider is expected, while the module field does the actual assembling.
 */
class ApiClientFactory(
    val module: HttpClientFactory,
    val httpClientProvider: Provider<OkHttpClient>,
    val otpTokenInterceptorProvider: Provider<OtpTokenInterceptor>,
    val orgTokenInterceptorProvider: Provider<OrgTokenInterceptor>,
    val tokenAuthenticatorProvider: Provider<TokenAuthenticator>,
    val refreshTokenInterceptorProvider: Provider<RefreshTokenInterceptor>,
    val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
    val errorInterceptorProvider: Provider<ErrorInterceptor>,
    val networkConnectionInterceptorProvider: Provider<ConnectivityInterceptor>,
    val providerId: Int
) : Provider<OkHttpClient> {

    // Variant 0 passes false as the last flag, every other variant passes true.
    fun createClient(): OkHttpClient {
        return when (providerId) {
            0 -> module.buildHttpClient(
                httpClientProvider.get(),
                otpTokenInterceptorProvider.get(),
                orgTokenInterceptorProvider.get(),
                tokenAuthenticatorProvider.get(),
                refreshTokenInterceptorProvider.get(),
                loggingInterceptorProvider.get(),
                errorInterceptorProvider.get(),
                networkConnectionInterceptorProvider.get(),
                false
            )
            else -> module.buildHttpClient(
                httpClientProvider.get(),
                otpTokenInterceptorProvider.get(),
                orgTokenInterceptorProvider.get(),
                tokenAuthenticatorProvider.get(),
                refreshTokenInterceptorProvider.get(),
                loggingInterceptorProvider.get(),
                errorInterceptorProvider.get(),
                networkConnectionInterceptorProvider.get(),
                true
            )
        }
    }

    /**
     * Both branches call createClient, so the only effect providerId has on the result is the flag
     * chosen there.
     */
    override fun get(): OkHttpClient {
        return when (providerId) {
            0 -> createClient()
            else -> createClient()
        }
    }
}
