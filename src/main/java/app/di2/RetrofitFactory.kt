/*
 * Serves four variants through one Provider<Any>. Ids 0 and 1 build a Retrofit through
 * createRetrofit, and ids 2 and 3 build PracticeRemoteSource or VideoRemoteSource. The two
 * provider fields are named for id 0 only: id 1 holds them swapped, and ids 2 and 3 use them for
 * two API instances. Each Retrofit is built fresh on every get() call.
 */
package app.di2

import app.config.AppConfig
import app.di.AppModule
import javax.inject.Provider
import app.data.di.PreprodRetrofitModule
import app.practice.data.BookSummaryApi
import app.practice.data.PracticeCountService
import app.practice.data.PracticeRemoteSource
import app.remote.source.VideoRemoteSource
import app.remote.source.VimeoApi
import app.remote.source.VimeoCdnApi
import app.summary.di.SummaryModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Private so only the four typed constructors set providerId, which keeps it within 0 to 3.
 */
class RetrofitFactory private constructor(
    val providerId: Int,
    val module: Any,
    val okHttpClientProvider: Provider<*>,
    val converterFactoryProvider: Provider<*>,
) : Provider<Any> {

    // providerId 3
    constructor(
        module: AppModule,
        okHttpClientProvider: Provider<*>,
        converterFactoryProvider: Provider<*>,
    ) : this(3, module, okHttpClientProvider, converterFactoryProvider)

    // providerId 0
    constructor(
        module: HttpClientFactory,
        okHttpClientProvider: Provider<*>,
        converterFactoryProvider: Provider<*>,
    ) : this(0, module, okHttpClientProvider, converterFactoryProvider)

    // providerId 1
    constructor(
        module: PreprodRetrofitModule,
        okHttpClientProvider: Provider<*>,
        converterFactoryProvider: Provider<*>,
    ) : this(1, module, okHttpClientProvider, converterFactoryProvider)

    // providerId 2
    constructor(
        module: SummaryModule,
        okHttpClientProvider: Provider<*>,
        converterFactoryProvider: Provider<*>,
    ) : this(2, module, okHttpClientProvider, converterFactoryProvider)

    /**
     * get() calls this only for ids 0 and 1. Id 0 gets the prod base URL and main-thread
     * callbacks, and any other id gets the preprod URL with no explicit callback executor.
     */
    fun createRetrofit(): Retrofit = when (providerId) {
        0 -> {
            val okHttpClient = okHttpClientProvider.get() as OkHttpClient
            val converter = converterFactoryProvider.get() as GsonConverterFactory

            Retrofit.Builder()
                .baseUrl(AppConfig.server("https://api-prod.app.example/"))
                .client(okHttpClient)
                // Callbacks on the main thread, as Retrofit's Android platform gives them (on a JVM host it gives none)
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                .addConverterFactory(converter)
                .build()
        }

        // Here the first provider holds the converter factory and the second the client.
        else -> {
            val converter = okHttpClientProvider.get() as GsonConverterFactory
            val okHttpClient = converterFactoryProvider.get() as OkHttpClient

            Retrofit.Builder()
                .baseUrl(AppConfig.server("https://preprod-api.app.example/"))
                .client(okHttpClient)
                .addConverterFactory(converter)
                .build()
        }
    }

    /**
     * Ids 0 and 1 both delegate to createRetrofit, which then switches on the same id again.
     */
    override fun get(): Any {
        return when (providerId) {
            0 -> createRetrofit()
            1 -> createRetrofit()
            2 -> {
                // Id 2 (SummaryModule) reads a BookSummaryApi from the first provider and a
                // PracticeCountService from the second.
                PracticeRemoteSource(
                    okHttpClientProvider.get() as BookSummaryApi,
                    converterFactoryProvider.get() as PracticeCountService
                )
            }
            else -> {
                // Reached by id 3 (AppModule), which reads a VimeoApi and then a VimeoCdnApi, in
                // that provider order.
                VideoRemoteSource(
                    okHttpClientProvider.get() as VimeoApi,
                    converterFactoryProvider.get() as VimeoCdnApi
                )
            }
        }
    }
}
