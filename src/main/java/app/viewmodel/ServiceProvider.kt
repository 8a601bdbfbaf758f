/*
 * Dependency provider that builds one of five objects, chosen by the constructor used: a
 * notification view model, two Retrofit service interfaces, a share source or a player repository.
 * Each constructor fixes the id and stores a module or provider as dep1 and a provider as dep2.
 * get() casts them back to the types its branch expects. Every get() call builds a new object, and
 * nothing is cached here.
 */
package app.viewmodel

import app.config.AppConfig
import android.app.Application
import app.api.ApiModule
import app.injection.NetworkModule
import app.module.AppModule
import app.network.service.AchieveApi as AchieveService
import javax.inject.Provider
import app.remote.source.SingleServiceSource
import app.viewmodel6.RepositoryHolder
import app.share.di.ShareModule
import app.share.repository.ShareRepository
import app.sources.ShareSource
import test.api.XPathWebService as BaseWebService
import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository
import java.util.Objects
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// One provider class serving several bindings; id selects which one get() builds.
class ServiceProvider private constructor(private val id: Int, private val dep1: Any, private val dep2: Provider<*>) : Provider<Any> {

    /**
     * Arguments are stored in swapped order: dep1 holds the use-case provider and dep2 holds the
     * application provider, matching branch 0.
     */
    constructor(applicationProvider: Provider<*>, useCaseProvider: Provider<*>) : this(0, useCaseProvider, applicationProvider)

    constructor(networkModule: NetworkModule, retrofitProvider: Provider<*>) : this(1, networkModule, retrofitProvider)

    constructor(shareModule: ShareModule, shareRepositoryProvider: Provider<*>) : this(2, shareModule, shareRepositoryProvider)

    constructor(apiModule: ApiModule, okhttpClientProvider: Provider<*>) : this(3, apiModule, okhttpClientProvider)

    constructor(appModule: AppModule, playerDataSourceProvider: Provider<*>) : this(4, appModule, playerDataSourceProvider)

    override fun get(): Any {
        when (id) {
            0 -> {
                val viewModel = NotificationViewModel(dep2.get() as Application)
                // Fills the lateinit useCase before returning, so the caller never gets a view
                // model that would throw on first use.
                viewModel.useCase = (dep1 as Provider<*>).get() as RepositoryHolder
                return viewModel
            }
            1 -> {
                val retrofit = dep2.get() as Retrofit
                // requireNonNull throws NullPointerException with this message if create returns
                // null.
                return Objects.requireNonNull(
                    retrofit.create(AchieveService::class.java),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
            2 -> {
                return ShareSource(dep2.get() as ShareRepository)
            }
            3 -> {
                val okhttpClient = dep2.get() as OkHttpClient
                // Builds a new Retrofit on the given client with Gson bodies and RxJava2 call
                // adapters, taking its base URL from AppConfig.server.
                val retrofit = Retrofit.Builder()
                    .baseUrl(AppConfig.server("https://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okhttpClient)
                    .build()
                return Objects.requireNonNull(
                    retrofit.create(BaseWebService::class.java),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
            else -> {
                return PlayerRepository(dep2.get() as SingleServiceSource)
            }
        }
    }
}
