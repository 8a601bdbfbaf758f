/*
 * Provides six objects through one javax.inject.Provider, with the $id fixed by the constructor
 * overload that the module's static type selects. Id 0 builds a Retrofit from an OkHttpClient with
 * Gson conversion and coroutine call adapting. Ids 1 to 5 each pass the single object from
 * retrofitProvider into the constructor of a source, repository or use case. Each get() call
 * constructs a new object, and a provider returning the wrong type fails at the cast.
 */
package app.di2

import app.config.AppConfig
import app.analytics4.TimelineRemoteSource
import app.analytics4.TimelineRepository
import app.data.remote.ApiRemoteSource
import app.di4.ContentModule
import app.injection.SigningInButtonBinding
import app.onboarding.factory.OnboardingModule
import network.ApiService
import app.provider.ApiModule
import com.zalnonia.jioembibe.onboarding.usecases.LoginUseCase
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import datasource.HomeRemoteDataSource
import home.HomeRemoteService
import more.MoreItemRemoteService
import more.MoreItemRemoteSource
import onboarding.OnboardingRepository
import progress.DataModule
import retrofit2.Retrofit

class UseCaseFactory private constructor(
  private val `$id`: Int,
  private val module: Any,
  private val retrofitProvider: javax.inject.Provider<*>,
) : javax.inject.Provider<Any> {
  /**
   * The public constructors only produce ids 0 to 5, so else means 5, the ContentModule case.
   */
  override fun `get`(): Any = when(`$id`) {
   0 -> {
        // retrofitProvider must yield an OkHttpClient here, and every call made through the built
        // Retrofit goes through that client's interceptors and timeouts.
        val okHttpClient = retrofitProvider.get() as okhttp3.OkHttpClient
        // Converter factory first, then the coroutine call adapter
        Retrofit.Builder()
            .baseUrl(AppConfig.server("https://api.example/"))
            .client(okHttpClient)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
      }
   1 -> HomeRemoteDataSource((retrofitProvider.get() as HomeRemoteService))
   2 -> ApiRemoteSource((retrofitProvider.get() as ApiService))
   // Consumes a TimelineRemoteSource, the type ApiServiceFactory2 builds at its id 3, so the
   // output of one factory can feed the other.
   3 -> TimelineRepository((retrofitProvider.get() as TimelineRemoteSource))
   4 -> LoginUseCase((retrofitProvider.get() as OnboardingRepository))
   else -> MoreItemRemoteSource((retrofitProvider.get() as MoreItemRemoteService))
  }

  public constructor(module: HttpClientFactory, retrofitProvider: javax.inject.Provider<*>) : this(0, module,
      retrofitProvider)

  public constructor(module: ApiModule, retrofitProvider: javax.inject.Provider<*>) : this(1, module,
      retrofitProvider)

  public constructor(module: DataModule, retrofitProvider: javax.inject.Provider<*>) : this(2, module,
      retrofitProvider)

  public constructor(module: SigningInButtonBinding, retrofitProvider: javax.inject.Provider<*>) : this(3,
      module, retrofitProvider)

  public constructor(module: OnboardingModule, retrofitProvider: javax.inject.Provider<*>) : this(4, module,
      retrofitProvider)

  public constructor(module: ContentModule, retrofitProvider: javax.inject.Provider<*>) : this(5, module,
      retrofitProvider)
}
