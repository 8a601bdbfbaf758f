/*
 * Supplies one of seven objects through the javax.inject Provider interface. An integer variant,
 * fixed by the public constructor that built the instance, chooses which object. Each public
 * constructor takes a module only to pick that number. get() then reads one value from
 * dependencyProvider, casts it, and either wraps it in a new object or asks a Retrofit instance
 * for a service implementation. A dependency of the wrong type makes get() throw
 * ClassCastException.
 */
package app.di2

import android.app.Application
import app.network.api.AccountApi
import app.network.test.TestApi
import app.onboarding.factory.ApiModule
import app.practice.data.LearnApiService
import app.provider.LearnerModule
import app.remote.source.VimeoApi
import app.injection.CustomToastBinding
import learn.DataModule
import com.zalnonia.core.utils.ConnectivityInterceptor
import app.content.WatchListApiService
import com.zalnonia.jioembibe.mobile.data.SearchRemoteDataSource
import search.SearchRepository
import retrofit2.Retrofit
import video.AppModule
import feedback.FeedbackModule

/**
 * Variant codes run from 0 to 6, one per public constructor, and only the fallback branch of get()
 * reads module.
 */
class ApiServiceFactory private constructor(
  private val variant: Int,
  private val module: Any,
  private val dependencyProvider: javax.inject.Provider<*>
) : javax.inject.Provider<Any> {
  constructor(module: DataModule, dependencyProvider: javax.inject.Provider<*>) :
      this(2, module, dependencyProvider)
  constructor(module: HttpClientFactory, dependencyProvider: javax.inject.Provider<*>) :
      this(0, module, dependencyProvider)

  constructor(module: LearnerModule, dependencyProvider: javax.inject.Provider<*>):
      this(1, module, dependencyProvider)

  constructor(module: CustomToastBinding, dependencyProvider: javax.inject.Provider<*>):
      this(3, module, dependencyProvider)

  constructor(module: AppModule, dependencyProvider: javax.inject.Provider<*>) :
      this(6, module, dependencyProvider)

  constructor(module: FeedbackModule, dependencyProvider: javax.inject.Provider<*>) :
      this(5, module, dependencyProvider)

  constructor(module: ApiModule, dependencyProvider: javax.inject.Provider<*>):
      this(4, module, dependencyProvider)

  override fun get(): Any {
    // dependencyProvider.get() is called on every get(), so whether callers share an instance
    // depends on that provider.
    return when (variant){
      0 -> {
        ConnectivityInterceptor(dependencyProvider.get() as Application)
      }
      1 -> {
        (dependencyProvider.get() as Retrofit).create(WatchListApiService::class.java)
      }
      2 -> {
        (dependencyProvider.get() as Retrofit).create(LearnApiService::class.java)
      }
      3 -> {
        SearchRepository(dependencyProvider.get() as SearchRemoteDataSource)
      }
      4 -> {
        (dependencyProvider.get() as Retrofit).create(AccountApi::class.java)
      }
      5 -> {
        (dependencyProvider.get() as Retrofit).create(TestApi::class.java)
      }
      else -> {
        // Only the AppModule constructor sets variant 6, so the cast of module to AppModule holds
        // here.
        provideVimeoService(module as AppModule, dependencyProvider.get() as Retrofit)
      }
    }
  }

  companion object {
    @JvmStatic
    fun provideVimeoService(module: AppModule, retrofit: Retrofit): VimeoApi {

      return retrofit.create(VimeoApi::class.java)
    }
  }
}
