package app.di2

import android.app.Application
import auth.ErrorInterceptor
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

/**
 * Two bindings share the five provider slots. The slot names describe branch 0. Branch 1 reads
 * Application, SettingsUseCase, PersistenceManager, SignUpUseCase and WhoLearningUseCase from the
 * same slots, in that order.
 */
class ViewModelFactory private constructor(
  private val `$id`: Int,
  private val module: Any,
  private val httpClientProvider: lr.a_2<*>,
  private val interceptorProvider: lr.a_2<*>,
  private val tokenInterceptorProvider: lr.a_2<*>,
  private val errorInterceptorProvider: lr.a_2<*>,
  private val networkInterceptorProvider: lr.a_2<*>,
) : lr.a_2<Any> {
  override fun `get`(): Any = when(`$id`) {
   0 -> {
        val httpClient = httpClientProvider.get() as yr.m_2
        val interceptor = interceptorProvider.get() as HttpLoggingInterceptor
        val tokenInterceptor = tokenInterceptorProvider.get() as AcceptHeaderInterceptor
        val errorInterceptor = errorInterceptorProvider.get() as ErrorInterceptor
        val networkConnectionInterceptor = networkInterceptorProvider.get() as ConnectivityInterceptor
        // Builds on the base client: the app's interceptors, then 60-second timeouts
        val builder = httpClient.b()
        // The interceptors are passed in this order: error, connectivity, accept header, then
        // logging. Moving a line changes that order.
        builder.a(errorInterceptor)
        builder.a(networkConnectionInterceptor)
        builder.a(tokenInterceptor)
        builder.a(interceptor)
        val unit = TimeUnit.MILLISECONDS
        // 60000L in MILLISECONDS is 60 seconds. The same value goes to c, d and e.
        builder.c(60000L, unit)
        builder.d(60000L, unit)
        builder.e(60000L, unit)
        builder.f = true
        yr.m_2(builder)
      }
   else -> HwMainViewModel(httpClientProvider.get() as Application).also {
        it.homeWorkUseCase = interceptorProvider.get() as SettingsUseCase
        it.persistenceManager = tokenInterceptorProvider.get() as PersistenceManager
        // The sign-up use case is requested but not kept
        errorInterceptorProvider.get() as SignUpUseCase
        it.whoLearningUseCase = networkInterceptorProvider.get() as WhoLearningUseCase
        it.goalsExamDataManager = (module as lr.a_2<*>).get() as
            GoalsExamDataManager
      }
  }

  public constructor(
    module: HttpClientFactory,
    httpClientProvider: lr.a_2<*>,
    interceptorProvider: lr.a_2<*>,
    tokenInterceptorProvider: lr.a_2<*>,
    errorInterceptorProvider: lr.a_2<*>,
    networkInterceptorProvider: lr.a_2<*>,
  ) : this(0, module, httpClientProvider, interceptorProvider, tokenInterceptorProvider,
      errorInterceptorProvider, networkInterceptorProvider)

  public constructor(
    httpClientProvider: lr.a_2<*>,
    interceptorProvider: lr.a_2<*>,
    tokenInterceptorProvider: lr.a_2<*>,
    errorInterceptorProvider: lr.a_2<*>,
    networkInterceptorProvider: lr.a_2<*>,
    module: lr.a_2<*>,
  ) : this(1, module, httpClientProvider, interceptorProvider, tokenInterceptorProvider,
      errorInterceptorProvider, networkInterceptorProvider)
}
