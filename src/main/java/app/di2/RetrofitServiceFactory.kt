/*
 * Supplies, through one javax.inject.Provider, either a Retrofit-generated API interface or a
 * wrapper around an existing source, chosen by the $id that each public constructor fixes from its
 * module's static type. Five of the nine ids (0, 2, 5, 6, 8) treat retrofitProvider as a Retrofit
 * and call create on it. The other four (1, 3, 4, 7) hand the provider's object to a holder, use
 * case or source constructor. The cast in each branch is the contract for what retrofitProvider
 * must return, and a wrong type throws ClassCastException only when get() runs.
 */
package app.di2

import api.audit.EmTapApi
import api.fiber.FiberApi
import app.injection.SourceMappingModule
import app.di4.ContentModule
import app.network.api.GeneralApi
import app.onboarding.factory.OnboardingModule
import app.provider.ApiModule
import app.remote.sources.UserRepository
import app.sources.CooboSource
import app.usecase.BookDetailUseCase
import network.ApiService
import holders.ConfigRepositoryHolder
import inapp.AppModule
import repository.CooboRepository as MoreSectionRemoteSource
import practice.PracticeModule
import progress.DataModule
import remote.RemoteSource
import repository.holder.RepositoryHolderTwo
import retrofit2.Retrofit
import track.TrackModule
import com.zalnonia.jioembibe.track.data.SourceMappingConfigRepository
import tracking.TrackApi

class RetrofitServiceFactory private constructor(
  private val `$id`: Int,
  private val module: Any,
  private val retrofitProvider: javax.inject.Provider<*>,
) : javax.inject.Provider<Any> {
  /**
   * Only ids 0 to 8 are reachable through the public constructors, so else stands for 8, the
   * TrackModule case.
   */
  override fun `get`(): Any = when(`$id`) {
   0 -> (retrofitProvider.get() as Retrofit).create(ApiService::class.java)
   1 -> RepositoryHolderTwo((retrofitProvider.get() as RemoteSource))
   2 -> (retrofitProvider.get() as Retrofit).create(EmTapApi::class.java)
   3 -> BookDetailUseCase((retrofitProvider.get() as UserRepository))
   4 -> ConfigRepositoryHolder((retrofitProvider.get() as SourceMappingConfigRepository))
   5 -> (retrofitProvider.get() as Retrofit).create(GeneralApi::class.java)
   6 -> (retrofitProvider.get() as Retrofit).create(FiberApi::class.java)
   // MoreSectionRemoteSource is an import alias for repository.CooboRepository, so the provider
   // must return a CooboRepository.
   7 -> CooboSource((retrofitProvider.get() as MoreSectionRemoteSource))
   else -> (retrofitProvider.get() as Retrofit).create(TrackApi::class.java)
  }

  /**
   * Mapping of module type to id: HttpClientFactory 0, AppModule 1, ApiModule 2, DataModule 3,
   * SourceMappingModule 4, OnboardingModule 5, PracticeModule 6, ContentModule 7, TrackModule 8.
   */
  public constructor(module: HttpClientFactory, retrofitProvider: javax.inject.Provider<*>) : this(0, module,
      retrofitProvider)

  public constructor(module: AppModule, retrofitProvider: javax.inject.Provider<*>) : this(1, module,
      retrofitProvider)

  public constructor(module: ApiModule, retrofitProvider: javax.inject.Provider<*>) : this(2, module,
      retrofitProvider)

  public constructor(module: DataModule, retrofitProvider: javax.inject.Provider<*>) : this(3, module,
      retrofitProvider)

  public constructor(module: SourceMappingModule, retrofitProvider: javax.inject.Provider<*>) : this(4,
      module, retrofitProvider)

  public constructor(module: OnboardingModule, retrofitProvider: javax.inject.Provider<*>) : this(5, module,
      retrofitProvider)

  public constructor(module: PracticeModule, retrofitProvider: javax.inject.Provider<*>) : this(6, module,
      retrofitProvider)

  public constructor(module: ContentModule, retrofitProvider: javax.inject.Provider<*>) : this(7, module,
      retrofitProvider)

  public constructor(module: TrackModule, retrofitProvider: javax.inject.Provider<*>) : this(8, module,
      retrofitProvider)
}
