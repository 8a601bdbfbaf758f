/*
 * Holds five dependency providers plus a module, and returns either a configured OkHttpClient (id
 * 0) or a populated HwMainViewModel (id 1). The same five provider fields carry different types
 * for each id. For the client they yield the base client and four interceptors. For the view model
 * they yield an Application, a SettingsUseCase, a PersistenceManager, a SignUpUseCase and a
 * WhoLearningUseCase, while module supplies a GoalsExamDataManager. The field names fit only the
 * id 0 meaning, so the casts in get() are the real contract.
 */
package app.di2

import android.app.Application
import network.ErrorInterceptor
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AcceptHeaderInterceptor
import com.zalnonia.core.utils.ConnectivityInterceptor
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import data.usecase.SettingsUseCase
import data.usecase.WhoLearningUseCase
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor

class ViewModelFactory private constructor(
  private val `$id`: Int,
  private val module: Any,
  private val httpClientProvider: javax.inject.Provider<*>,
  private val interceptorProvider: javax.inject.Provider<*>,
  private val tokenInterceptorProvider: javax.inject.Provider<*>,
  private val errorInterceptorProvider: javax.inject.Provider<*>,
  private val networkInterceptorProvider: javax.inject.Provider<*>,
) : javax.inject.Provider<Any> {
  override fun `get`(): Any = when(`$id`) {
   0 -> {
        // All five providers are resolved before the builder is touched, so a provider of the
        // wrong type throws ClassCastException before any client is built.
        val httpClient = httpClientProvider.get() as okhttp3.OkHttpClient
        val interceptor = interceptorProvider.get() as HttpLoggingInterceptor
        val tokenInterceptor = tokenInterceptorProvider.get() as AcceptHeaderInterceptor
        val errorInterceptor = errorInterceptorProvider.get() as ErrorInterceptor
        val networkConnectionInterceptor = networkInterceptorProvider.get() as ConnectivityInterceptor
        // Builds on the base client: the app's interceptors, then 60-second timeouts
        val builder = httpClient.newBuilder()
        // newBuilder keeps the base client's interceptors and shares its connection pool and
        // dispatcher. addInterceptor appends after those, and OkHttp runs application interceptors
        // in the order they were added, so errorInterceptor sees each request first and each
        // response last.
        builder.addInterceptor(errorInterceptor)
        builder.addInterceptor(networkConnectionInterceptor)
        builder.addInterceptor(tokenInterceptor)
        // The HttpLoggingInterceptor is added last, so it logs each request after the other three
        // have altered it.
        builder.addInterceptor(interceptor)
        val unit = TimeUnit.MILLISECONDS
        // 60000L in MILLISECONDS is 60 seconds. The same value goes to the connect, read and write timeouts.
        builder.connectTimeout(60000L, unit)
        builder.readTimeout(60000L, unit)
        builder.writeTimeout(60000L, unit)
        builder.retryOnConnectionFailure(true)
        builder.build()
      }
   else -> HwMainViewModel(httpClientProvider.get() as Application).also {
        // These fields are assigned after the constructor returns, in statement order, so the view
        // model cannot rely on them during its own construction.
        it.homeWorkUseCase = interceptorProvider.get() as SettingsUseCase
        it.persistenceManager = tokenInterceptorProvider.get() as PersistenceManager
        // The sign-up use case is requested but not kept
        errorInterceptorProvider.get() as SignUpUseCase
        it.whoLearningUseCase = networkInterceptorProvider.get() as WhoLearningUseCase
        // module is read as a provider only here, which only the second constructor supplies.
        // Under id 0 it holds an HttpClientFactory.
        it.goalsExamDataManager = (module as javax.inject.Provider<*>).get() as
            GoalsExamDataManager
      }
  }

  public constructor(
    module: HttpClientFactory,
    httpClientProvider: javax.inject.Provider<*>,
    interceptorProvider: javax.inject.Provider<*>,
    tokenInterceptorProvider: javax.inject.Provider<*>,
    errorInterceptorProvider: javax.inject.Provider<*>,
    networkInterceptorProvider: javax.inject.Provider<*>,
  ) : this(0, module, httpClientProvider, interceptorProvider, tokenInterceptorProvider,
      errorInterceptorProvider, networkInterceptorProvider)

  /**
   * Watch the argument order: module comes last here but first in the id 0 overload, and both
   * delegate to the private constructor with module second.
   */
  public constructor(
    httpClientProvider: javax.inject.Provider<*>,
    interceptorProvider: javax.inject.Provider<*>,
    tokenInterceptorProvider: javax.inject.Provider<*>,
    errorInterceptorProvider: javax.inject.Provider<*>,
    networkInterceptorProvider: javax.inject.Provider<*>,
    module: javax.inject.Provider<*>,
  ) : this(1, module, httpClientProvider, interceptorProvider, tokenInterceptorProvider,
      errorInterceptorProvider, networkInterceptorProvider)
}
