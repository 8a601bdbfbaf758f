/*
 * Serves as one Provider that builds different objects depending on which constructor ran: each
 * constructor stores a kind code with its inputs, and get() switches on that code. Kinds 0 and 3
 * create Retrofit services for WatchListApiService and ShareApi, kind 1 wraps a GoalRemoteService
 * in a GoalRemoteSource, kind 2 builds a LiveClassViewModel, and kind 4 builds a
 * VideoPlayerDataSource. Every get() builds a new object.
 */
package app.provider

import android.app.Application
import app.share.ShareModule
import app.network.home.DeepLinkApi as ShareApi
import app.injection.GoalModule
import app.renlerel.RenleRelRepository
import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository
import app.content.WatchListApiService
import liveclass.viewmodel.LiveClassViewModel
import javax.inject.Provider
import app.videoplayer.VideoPlayerDataSource
import remote2.GoalRemoteService
import remote2.GoalRemoteSource
import retrofit2.Retrofit
import app.module.AppModule
import java.util.Objects

class ApiServiceFactory : Provider<Any> {
    /**
     * Despite its name, this yields whatever get() casts for the kind: a Retrofit for kinds 0 and
     * 3, a GoalRemoteService, an Application or a PlayerRepository.
     */
    private val retrofitProvider: Provider<*>
    private val kind: Int
    private val module: Any

    constructor(module: RemoteDataModule, retrofitProvider: Provider<*>) {
        kind = 0
        this.module = module
        this.retrofitProvider = retrofitProvider
    }

    constructor(module: GoalModule, serviceProvider: Provider<*>) {
        kind = 1
        this.module = module
        this.retrofitProvider = serviceProvider
    }

    /**
     * Both arguments share a type, so their order matters. The first must yield an Application,
     * the second a RenleRelRepository.
     */
    constructor(serviceProvider: Provider<*>, module: Provider<*>) {
        kind = 2
        this.retrofitProvider = serviceProvider
        this.module = module
    }

    constructor(module: AppModule, retrofitProvider: Provider<*>) {
        // Kind 4 has no numbered branch in get() and is served by else.
        kind = 4
        this.module = module
        this.retrofitProvider = retrofitProvider
    }

    constructor(module: ShareModule, retrofitProvider: Provider<*>) {
        kind = 3
        this.module = module
        this.retrofitProvider = retrofitProvider
    }

    override fun get(): Any {

        when (kind) {

            0 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                val service = retrofit.create(WatchListApiService::class.java)
                // requireNonNull throws NullPointerException with this message if create returns
                // null.
                return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
            }

            1 -> return GoalRemoteSource(retrofitProvider.get() as GoalRemoteService)

            // Module is cast back to a Provider and asked for the repository on every get().
            2 -> return LiveClassViewModel(retrofitProvider.get() as Application, (module as Provider<*>).get() as RenleRelRepository)

            3 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                val service = retrofit.create(ShareApi::class.java)
                return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
            }


            else ->
                return VideoPlayerDataSource(
                    retrofitProvider.get() as PlayerRepository
                )
        }
    }
}
