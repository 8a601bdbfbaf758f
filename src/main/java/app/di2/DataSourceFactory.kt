/*
 * Serves one of nine dependencies through a single Provider<Any>. Each public constructor takes a
 * different module type and fixes providerId at 0 through 8. get() switches on that id, takes the
 * value from applicationProvider, casts it to the type that variant expects, and then wraps or
 * converts it. The module is stored but not read in get(), so it only picks the constructor and
 * thus the id. A provider holding the wrong type fails with ClassCastException when get() runs,
 * not at construction, and callers must cast the Any result themselves.
 */
package app.di2

import android.app.Application
import app.practice.di.PracticeFeatureModule
import app.data.di.RemoteModule
import data.repository.RemoteDataSource
import javax.inject.Provider
import app.di4.MoreModule
import app.injection.SourceMappingModule
import app.onboarding.factory.OnboardingModule
import network.ApiService
import app.provider.VideoModule
import app.summary.di.SummaryModule
import app.track.di.TrackModule
import tracking.TrackApi
import remote3.ApiRemoteSource
import remote3.HomeRepository
import api.fiber.FiberApi
import repository.holder.RepositoryHolderOne as RepositoryHolder
import api.ContentApiService
import remote.RemoteSource
import repository.CooboRepository as MoreSectionRemoteSource
import com.zalnonia.jioembibe.stylekit.data.CooboRemoteDataSource as MoreSectionRemoteService
import com.zalnonia.jioembibe.track.data.SourceMappingConfigRepository
import com.zalnonia.jioembibe.track.data.TrackRemoteDataSource
import com.zalnonia.jioembibe.track.data.SourceMappingConfigRemoteDataSource
import com.zalnonia.core.persitance.PersistenceManager
import retrofit2.Retrofit

/**
 * Private so ids can only come from the typed constructors below, which keeps providerId within 0
 * to 8.
 */
class DataSourceFactory private constructor(
    val providerId: Int,
    val module: Any,
    val applicationProvider: Provider<*>
) : Provider<Any> {

    constructor(module: HttpClientFactory, applicationProvider: Provider<*>) : this(0, module, applicationProvider)
    constructor(module: RemoteModule, applicationProvider: Provider<*>) : this(1, module, applicationProvider)
    constructor(module: VideoModule, applicationProvider: Provider<*>) : this(2, module, applicationProvider)
    constructor(module: SummaryModule, applicationProvider: Provider<*>) : this(3, module, applicationProvider)
    constructor(module: SourceMappingModule, applicationProvider: Provider<*>) : this(4, module, applicationProvider)
    constructor(module: OnboardingModule, applicationProvider: Provider<*>) : this(5, module, applicationProvider)
    constructor(module: PracticeFeatureModule, applicationProvider: Provider<*>) : this(6, module, applicationProvider)
    constructor(module: MoreModule, applicationProvider: Provider<*>) : this(7, module, applicationProvider)
    constructor(module: TrackModule, applicationProvider: Provider<*>) : this(8, module, applicationProvider)

    // The provider holds a different dependency for each variant.
    override fun get(): Any {
        return when (providerId) {
            // Despite its name, applicationProvider holds an Application only for id 0; for ids 1
            // to 8 it supplies whatever data source, API or Retrofit the branch casts it to.
            0 -> {
                PersistenceManager(
                    applicationProvider.get() as Application
                )
            }
            1 -> {
                RepositoryHolder(
                    applicationProvider.get() as RemoteSource
                )
            }
            // Retrofit.create returns a new proxy implementing the interface on each call, so ids
            // 2 and 3 give a fresh service object per get() unless the caller caches it.
            2 -> {
                (applicationProvider.get() as Retrofit).create(ContentApiService::class.java)
            }
            3 -> {
                (applicationProvider.get() as Retrofit).create(ApiService::class.java)
            }
            4 -> {
                SourceMappingConfigRepository(
                    applicationProvider.get() as SourceMappingConfigRemoteDataSource
                )
            }
            5 -> {
                HomeRepository(
                    applicationProvider.get() as ApiRemoteSource
                )
            }
            6 -> {
                RemoteDataSource(
                    applicationProvider.get() as FiberApi
                )
            }
            7 -> {
                MoreSectionRemoteSource(
                    applicationProvider.get() as MoreSectionRemoteService
                )
            }
            else -> {
                // Reached only by id 8, the TrackModule constructor, because private construction
                // rules out any other value.
                TrackRemoteDataSource(
                    applicationProvider.get() as TrackApi
                )
            }
        }
    }
}
