/*
 * Implements one javax.inject.Provider whose get() builds one of seven objects, chosen by the
 * private $id that each public constructor fixes from the static type of its module argument. Id 0
 * builds a Retrofit on an OkHttpClient taken from retrofitProvider. The other six ids either wrap
 * the object from retrofitProvider in a data source, repository or holder, or ask a Retrofit from
 * it to create a service interface. So retrofitProvider must return a different type for each id,
 * and a mismatch fails only at get() with ClassCastException. Each call builds a new object, and
 * nothing here caches.
 */
package app.di2

import app.config.AppConfig
import app.analytics4.TimelineApi
import app.analytics4.TimelineRemoteSource
import app.di4.ContentModule
import app.injection.SigningInButtonBinding
import app.network.home.SectionApi
import app.onboarding.factory.OnboardingModule
import app.practice.data.PracticeCountService
import app.provider.ApiModule
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import app.usecase.TrackRepositoryHolder
import datasource.HomeRemoteDataSource
import home.HomeRemoteService
import more.MoreItemRemoteService
import onboarding.OnboardingRemoteSource
import onboarding.OnboardingRepository
import progress.DataModule
import retrofit2.Retrofit
import track.TrackModule
import com.zalnonia.jioembibe.track.data.TrackRepository

class ApiServiceFactory2 private constructor(
  private val `$id`: Int,
  private val module: Any,
  private val retrofitProvider: javax.inject.Provider<*>,
) : javax.inject.Provider<Any> {
  /**
   * Dispatches on $id. Only the public constructors can set it, so values run from 0 to 6 and the
   * else branch serves only 6, the TrackModule case.
   */
  override fun `get`(): Any = when(`$id`) {
   0 -> {
        // The provider must yield an OkHttpClient here, and every call made through the built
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
   // Unlike its neighbours, this branch expects a Retrofit from the provider rather than a ready
   // service, and lets Retrofit generate the PracticeCountService implementation.
   2 -> (retrofitProvider.get() as Retrofit).create(PracticeCountService::class.java)
   3 -> TimelineRemoteSource((retrofitProvider.get() as TimelineApi))
   4 -> OnboardingRepository((retrofitProvider.get() as OnboardingRemoteSource))
   5 -> MoreItemRemoteService((retrofitProvider.get() as SectionApi))
   else -> TrackRepositoryHolder((retrofitProvider.get() as TrackRepository))
  }

  /**
   * Each overload pairs a module type with an id: HttpClientFactory gives 0, ApiModule 1,
   * DataModule 2, SigningInButtonBinding 3, OnboardingModule 4, ContentModule 5 and TrackModule 6.
   */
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

  public constructor(module: TrackModule, retrofitProvider: javax.inject.Provider<*>) : this(6, module,
      retrofitProvider)
}
