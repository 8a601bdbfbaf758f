/*
 * Builds eight network-layer objects behind a single javax.inject.Provider. The public constructor
 * chosen fixes an index, and get() uses that index to decide what to cast the module and the
 * upstream value to and what to return. Index 0 assembles a Retrofit from an OkHttpClient, and
 * indexes 1, 4, 6 and 7 each create an API interface from a Retrofit. Indexes 2, 3 and 5 wrap an
 * upstream service or source in a source or repository. Nothing is cached, so each get() rebuilds
 * its result and calls the upstream provider again.
 */
package app.di2

import app.config.AppConfig
import api.ApiModule
import app.analytics4.TimelineApi as TimelineActivityService
import app.data.remote.ApiRemoteSource
import app.data.remote.ContentRepository
import app.di4.NetworkModule
import app.injection.SigningInButtonBinding
import app.network.home.SectionApi
import com.zalnonia.jioembibe.onboarding.data.sigup.SignUpRepository as OnBoardingRemoteHolder
import app.onboarding.OnBoardingRepository
import app.onboarding.factory.OnBoardingModule
import api.ContentApiService
import app.provider.ServiceModule
import app.remote.sources.ContentServiceSource
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import data.DataModule
import javax.inject.Provider
import java.util.Objects
import monetisation.MonetisationModule
import okhttp3.OkHttpClient
import paymentapi.MonetisationService
import retrofit2.Retrofit
import home.HomeRemoteService as HomeService

// One provider class serving several modules; the constructor used picks the branch in get().
class ServiceProvider private constructor(
    @JvmField val providerIndex: Int,
    @JvmField val module: Any,
    @JvmField val dependencyProvider: Provider<*>
) : Provider<Any> {

    constructor(
        module: HttpClientFactory,
        dependencyProvider: Provider<*>
    ) : this(0, module, dependencyProvider)

    constructor(
        module: ServiceModule,
        dependencyProvider: Provider<*>
    ) : this(1, module, dependencyProvider)

    constructor(
        module: ApiModule,
        dependencyProvider: Provider<*>
    ) : this(2, module, dependencyProvider)

    constructor(
        module: DataModule,
        dependencyProvider: Provider<*>
    ) : this(3, module, dependencyProvider)

    constructor(
        module: SigningInButtonBinding,
        dependencyProvider: Provider<*>
    ) : this(4, module, dependencyProvider)

    constructor(
        module: OnBoardingModule,
        dependencyProvider: Provider<*>
    ) : this(5, module, dependencyProvider)

    constructor(
        module: NetworkModule,
        dependencyProvider: Provider<*>
    ) : this(6, module, dependencyProvider)

    constructor(
        module: MonetisationModule,
        dependencyProvider: Provider<*>
    ) : this(7, module, dependencyProvider)

    /**
     * Each branch casts the module first and the upstream value second. A constructor given a
     * provider of the wrong type therefore fails only on the first get(), with a
     * ClassCastException.
     */
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                val module = this.module as HttpClientFactory
                val okHttpClient = dependencyProvider.get() as OkHttpClient
                Objects.requireNonNull(module)
                // The base URL comes from AppConfig.server, which is given a fixed default
                // address. Gson maps the JSON bodies, and CoroutineCallAdapterFactory lets the API
                // interfaces declare Deferred return types.
                Retrofit.Builder()
                    .baseUrl(AppConfig.server("https://api-prod-cf.backend.example/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
            }
            1 -> {
                val module = this.module as ServiceModule
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                // The same create-then-check pattern repeats in indexes 4, 6 and 7. Only the
                // interface class passed to Retrofit changes.
                val homeService = retrofit.create(HomeService::class.java)
                Objects.requireNonNull(homeService, "Cannot return null from a non-@Nullable @Provides method")
                homeService
            }
            2 -> {
                val module = this.module as ApiModule
                val searchService = dependencyProvider.get() as ContentApiService
                Objects.requireNonNull(module)
                // ContentApiService comes straight from the upstream provider. It is the same type
                // that the ApiModule branch of RetrofitServiceProvider creates from a Retrofit.
                ContentServiceSource(searchService)
            }
            3 -> {
                val module = this.module as DataModule
                val remoteDataSource = dependencyProvider.get() as ApiRemoteSource
                Objects.requireNonNull(module)
                // This produces app.data.remote.ContentRepository. That is a different type from
                // the app.remote.sources ContentRepository that the ApiModule branch of
                // UseCaseProvider builds.
                ContentRepository(remoteDataSource)
            }
            4 -> {
                val module = this.module as SigningInButtonBinding
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                val timelineActivityService = retrofit.create(TimelineActivityService::class.java)
                Objects.requireNonNull(timelineActivityService, "Cannot return null from a non-@Nullable @Provides method")
                timelineActivityService
            }
            5 -> {
                val module = this.module as OnBoardingModule
                val remoteDataSource = dependencyProvider.get() as OnBoardingRepository
                Objects.requireNonNull(module)
                // OnBoardingRemoteHolder is an import alias for the sign-up SignUpRepository. Here
                // it wraps the OnBoardingRepository taken from the upstream provider.
                OnBoardingRemoteHolder(remoteDataSource)
            }
            6 -> {
                val module = this.module as NetworkModule
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                val sectionApi = retrofit.create(SectionApi::class.java)
                Objects.requireNonNull(sectionApi, "Cannot return null from a non-@Nullable @Provides method")
                sectionApi
            }
            else -> {
                // Only index 7 reaches this branch, which only the MonetisationModule constructor
                // produces, since the primary constructor is private.
                val module = this.module as MonetisationModule
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                val monetisationService = retrofit.create(MonetisationService::class.java)
                Objects.requireNonNull(monetisationService, "Cannot return null from a non-@Nullable @Provides method")
                monetisationService
            }
        }
    }
}
