/*
 * Builds one of ten objects through a single javax.inject.Provider, chosen by the $id that the
 * called public constructor fixes. Most branches read only provider: they cast its result to an
 * Application, a Retrofit or a repository-style dependency, then construct from it or create a
 * service with it. The id 3 branch is the exception, since it also reads module as a second
 * javax.inject.Provider to fill a field after construction. The casts define what each provider
 * must return, and a mismatch surfaces as ClassCastException on get().
 */
package app.di2

import android.app.Application
import api.renlerel.LiveClassApi
import app.di4.ContentModule
import app.injection.SourceMappingModule
import app.network.home.CoobosApi
import app.notification.InAppNotificationHandler
import app.onboarding.factory.OnboardingModule
import app.provider.ApiModule
import app.remote.sources.ProgressRepository
import app.repository.holder.ContentRepositoryHolder
import app.usecase.SubjectRepositoryHolder
import app.viewmodel7.LoadingViewModel
import com.zalnonia.core.utils.AuthHeaderInterceptor
import data.repository.Repository
import data.repository.RemoteDataSource
import data.usecase.ProfileUseCase
import app.notifications2.InAppNotificationApi as RemoteApiService
import inapp.AppModule
import practice.PracticeModule
import progress.DataModule
import remote3.HomeRepository
import retrofit2.Retrofit
import mapping.SourceMappingApi
import track.TrackModule
import com.zalnonia.jioembibe.track.data.TrackRemoteDataSource
import com.zalnonia.jioembibe.track.data.TrackRepository

class ServiceProviderFactory private constructor(
  private val `$id`: Int,
  private val module: Any,
  private val provider: javax.inject.Provider<*>,
) : javax.inject.Provider<Any> {
  /**
   * Reachable ids are 0 to 9, so else serves only 9, the TrackModule case.
   */
  override fun `get`(): Any = when(`$id`) {
   0 -> AuthHeaderInterceptor(provider.get() as Application)
   // RemoteApiService is an import alias for app.notifications2.InAppNotificationApi, which is
   // what provider must return here.
   1 -> InAppNotificationHandler((provider.get() as RemoteApiService))
   2 -> (provider.get() as Retrofit).create(LiveClassApi::class.java)
   // settingsStore is assigned inside also, after the LoadingViewModel constructor has returned,
   // so nothing run during construction can see it set.
   3 -> LoadingViewModel(provider.get() as Application).also {
        it.settingsStore = (module as javax.inject.Provider<*>).get() as ContentRepositoryHolder
      }
   4 -> SubjectRepositoryHolder((provider.get() as ProgressRepository))
   5 -> (provider.get() as Retrofit).create(SourceMappingApi::class.java)
   6 -> ProfileUseCase((provider.get() as HomeRepository))
   7 -> Repository((provider.get() as RemoteDataSource))
   8 -> (provider.get() as Retrofit).create(CoobosApi::class.java)
   else -> TrackRepository((provider.get() as TrackRemoteDataSource))
  }

  public constructor(module: HttpClientFactory, provider: javax.inject.Provider<*>) : this(0, module, provider)

  public constructor(module: AppModule, provider: javax.inject.Provider<*>) : this(1, module, provider)

  public constructor(module: ApiModule, provider: javax.inject.Provider<*>) : this(2, module, provider)

  /**
   * Id 3 is the only overload with two providers and no module type. The first argument supplies
   * the Application and the second the ContentRepositoryHolder, and the delegation swaps them into
   * the private constructor's module and provider slots.
   */
  public constructor(provider: javax.inject.Provider<*>, module: javax.inject.Provider<*>) : this(3, module, provider)

  public constructor(module: DataModule, provider: javax.inject.Provider<*>) : this(4, module, provider)

  public constructor(module: SourceMappingModule, provider: javax.inject.Provider<*>) : this(5, module, provider)

  public constructor(module: OnboardingModule, provider: javax.inject.Provider<*>) : this(6, module, provider)

  public constructor(module: PracticeModule, provider: javax.inject.Provider<*>) : this(7, module, provider)

  public constructor(module: ContentModule, provider: javax.inject.Provider<*>) : this(8, module, provider)

  public constructor(module: TrackModule, provider: javax.inject.Provider<*>) : this(9, module, provider)
}
