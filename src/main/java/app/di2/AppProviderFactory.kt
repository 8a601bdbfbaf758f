/*
 * Provides either a configured OkHttpClient or a SignInViewModel, depending on which constructor
 * was used. The client branch derives a new client from a base one. It stacks error, connectivity,
 * token and logging interceptors on it, along with an authenticator and fixed timeouts. The view
 * model branch reuses the same seven provider slots for unrelated values, so the field names
 * describe only the client branch. In that branch the slots carry the Application, use cases, a
 * persistence manager and a goals manager, and module is itself a Provider. Each get() builds a
 * new object.
 */
package app.di2

import android.app.Application
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AuthHeaderInterceptor2
import com.zalnonia.core.utils.AuthInterceptor
import com.zalnonia.core.utils.ConnectivityInterceptor
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.usecases.LoginUseCase
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import data.usecase.GoalsUseCase
import data.usecase.ProfileUseCase
import data.usecase.WhoLearningUseCase
import app.viewmodel3.SignInViewModel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import network.ErrorInterceptor
import network.TokenAuthenticator
import java.util.concurrent.TimeUnit

/**
 * Field names match variant 0. In variant 1, httpClientProvider yields an Application,
 * loggingInterceptorProvider a LoginUseCase, and so on, as cast in get().
 */
class AppProviderFactory private constructor(
    private val variant: Int,
    private val module: Any,
    private val httpClientProvider: javax.inject.Provider<*>,
    private val loggingInterceptorProvider: javax.inject.Provider<*>,
    private val bookTokenInterceptorProvider: javax.inject.Provider<*>,
    private val tokenAuthenticatorProvider: javax.inject.Provider<*>,
    private val tokenInterceptorProvider: javax.inject.Provider<*>,
    private val errorInterceptorProvider: javax.inject.Provider<*>,
    private val networkConnectionProvider: javax.inject.Provider<*>
) : javax.inject.Provider<Any> {
  constructor(module: HttpClientFactory,
      httpClientProvider: javax.inject.Provider<*>, loggingInterceptorProvider:
      javax.inject.Provider<*>, bookTokenInterceptorProvider: javax.inject.Provider<*>,
      tokenAuthenticatorProvider: javax.inject.Provider<*>, tokenInterceptorProvider:
      javax.inject.Provider<*>, errorInterceptorProvider: javax.inject.Provider<*>,
      networkConnectionProvider: javax.inject.Provider<*>) : this(0, module, httpClientProvider,
      loggingInterceptorProvider, bookTokenInterceptorProvider,
      tokenAuthenticatorProvider, tokenInterceptorProvider,
      errorInterceptorProvider, networkConnectionProvider)

  /**
   * Selects variant 1. Here module comes last and is a Provider of GoalsUseCase rather than a
   * module object.
   */
  constructor(httpClientProvider: javax.inject.Provider<*>,
      loggingInterceptorProvider: javax.inject.Provider<*>, bookTokenInterceptorProvider:
      javax.inject.Provider<*>, tokenAuthenticatorProvider: javax.inject.Provider<*>,
      tokenInterceptorProvider: javax.inject.Provider<*>, errorInterceptorProvider: javax.inject.Provider<*>,
      networkConnectionProvider: javax.inject.Provider<*>, module: javax.inject.Provider<*>) : this(1, module,
      httpClientProvider, loggingInterceptorProvider, bookTokenInterceptorProvider,
      tokenAuthenticatorProvider, tokenInterceptorProvider, errorInterceptorProvider,
      networkConnectionProvider)

  override fun get(): Any {
    when (variant) {
      0 -> {
        val httpClient = httpClientProvider.get() as OkHttpClient
        val loggingInterceptor = loggingInterceptorProvider.get()
            as HttpLoggingInterceptor
        val booksInterceptor = bookTokenInterceptorProvider.get() as AuthInterceptor
        val tokenAuthenticator = tokenAuthenticatorProvider.get() as TokenAuthenticator
        val tokenInterceptor = tokenInterceptorProvider.get() as AuthHeaderInterceptor2
        val errorInterceptor = errorInterceptorProvider.get() as ErrorInterceptor
        val networkConnectionInterceptor = networkConnectionProvider.get()
            as ConnectivityInterceptor
        // newBuilder() keeps the base client's settings and interceptors, and the ones added here
        // run after those in the order added. errorInterceptor is the outermost and
        // loggingInterceptor the innermost, so logging sees the request after both token
        // interceptors have changed it.
        return httpClient.newBuilder().apply {
          addInterceptor(errorInterceptor)
          addInterceptor(networkConnectionInterceptor)
          // OkHttp calls the authenticator when a response comes back 401 Unauthorized.
          authenticator(tokenAuthenticator)
          addInterceptor(booksInterceptor)
          addInterceptor(tokenInterceptor)
          addInterceptor(loggingInterceptor)
          // 60000 ms is 60 seconds, used alike for connect, read and write.
          connectTimeout(60000, TimeUnit.MILLISECONDS)
          readTimeout(60000, TimeUnit.MILLISECONDS)
          writeTimeout(60000, TimeUnit.MILLISECONDS)
          retryOnConnectionFailure(true)
        }.build()
      }

      else -> {
        val application = httpClientProvider.get() as Application
        val signInViewModel = SignInViewModel(application)
        // Use cases are set as properties after construction, so the view model cannot rely on
        // them inside its own constructor.
        signInViewModel.signInUseCase = loggingInterceptorProvider.get() as LoginUseCase
        // Obtained from the provider but not stored.
        bookTokenInterceptorProvider.get() as ProfileUseCase
        signInViewModel.signUpUseCase = tokenAuthenticatorProvider.get() as
            SignUpUseCase
        // Obtained from the provider but not stored.
        tokenInterceptorProvider.get() as WhoLearningUseCase
        signInViewModel.persistenceManager = errorInterceptorProvider.get() as
            PersistenceManager
        // A null from the provider leaves the view model's manager unset.
        (networkConnectionProvider.get() as GoalsExamDataManager?)?.let { signInViewModel.goalsExamDataManager = it }
        // This second call to tokenInterceptorProvider is the one whose WhoLearningUseCase is
        // kept. Whether it is the same object as the first depends on that provider.
        signInViewModel.whoLearningUseCase = tokenInterceptorProvider.get()
            as WhoLearningUseCase
        // The cast of module back to Provider holds because only the variant-1 constructor reaches
        // this branch, and it types module as a Provider.
        signInViewModel.goalsUseCase = (module as javax.inject.Provider<*>).get() as GoalsUseCase
        return signInViewModel
      }
    }
  }
}
