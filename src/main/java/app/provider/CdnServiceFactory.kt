/*
 * A single Provider whose get() builds one of five objects, chosen by the kind code its
 * constructor stored. Kind 0 wraps a WatchListApiService in a WatchListRemoteDataSource, and kind
 * 1 wraps an AchieveApi in a GoalRemoteService. Kind 2 builds a PracticeSetupViewModel, and kind 3
 * wraps a ShareRemoteSource in a ShareRepository. Kind 4 creates a VimeoCdnApi from Retrofit
 * through the companion helper. Every get() creates a new object.
 */
package app.provider

import android.app.Application
import app.share.ShareModule
import app.injection.GoalModule
import app.network.service.AchieveApi
import app.practice.PracticeSetupViewModel
import app.remote.source.VimeoCdnApi
import app.share.repository.ShareRepository
import app.content.WatchListApiService
import data.WatchListRemoteDataSource
import javax.inject.Provider
import share.ShareRemoteSource
import remote2.GoalRemoteService
import retrofit2.Retrofit
import app.module.AppModule
import practice.ChapterDetailRepository
import java.util.Objects

class CdnServiceFactory : Provider<Any> {
    private val serviceProvider: Provider<*>
    private val kind: Int
    private val module: Any

    constructor(module: RemoteDataModule, serviceProvider: Provider<*>) {
        kind = 0
        this.module = module
        this.serviceProvider = serviceProvider
    }

    constructor(module: GoalModule, serviceProvider: Provider<*>) {
        kind = 1
        this.module = module
        this.serviceProvider = serviceProvider
    }

    /**
     * Both arguments are Providers, so order decides: the first must yield an Application, the
     * second a ChapterDetailRepository.
     */
    constructor(serviceProvider: Provider<*>, module: Provider<*>) {
        kind = 2
        this.serviceProvider = serviceProvider
        this.module = module
    }


    constructor(module: ShareModule, serviceProvider: Provider<*>) {
        kind = 3
        this.module = module
        this.serviceProvider = serviceProvider
    }

    /**
     * constructor
     *
     * @param module   : [AppModule]
     * @param serviceProvider provide retrofit
     */
    constructor(module: AppModule, serviceProvider: Provider<*>) {
        // Kind 4 has no numbered branch; get() reaches it through else.
        kind = 4
        this.module = module
        this.serviceProvider = serviceProvider
    }

    override fun get(): Any {
        when (kind) {

            0 -> return WatchListRemoteDataSource(
                serviceProvider.get() as WatchListApiService
            )

            1 -> return GoalRemoteService(
                serviceProvider.get() as AchieveApi
            )

            2 -> {
                val practiceSetupViewModel = PracticeSetupViewModel(serviceProvider.get() as Application)
                // Assigned after the constructor returns, so the view model's own initialization
                // runs before practiceUseCase is set.
                practiceSetupViewModel.practiceUseCase = (module as Provider<*>).get() as ChapterDetailRepository
                return practiceSetupViewModel
            }

            3 -> return ShareRepository(
                serviceProvider.get() as ShareRemoteSource
            )

            else -> return provideCdnService(module as AppModule, serviceProvider.get() as Retrofit)
        }
    }

    companion object {
        /**
         * Returns value create by [Retrofit]
         *
         * @param module    : [AppModule]
         * @param retrofit  : [Retrofit]
         * @return [VimeoCdnApi]
         */
        @JvmStatic
        fun provideCdnService(module: AppModule, retrofit: Retrofit): VimeoCdnApi {
            // Creates a new Retrofit proxy per call; requireNonNull throws NullPointerException
            // with the given message if create returns null.
            val service = retrofit.create(VimeoCdnApi::class.java)
            return Objects.requireNonNull(
                service,
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
