/*
 * Supplies one of nine remote-layer objects from a single dependency provider, with providerId
 * fixed by which module type the constructor received. Most variants cast the provider's value and
 * wrap it in a repository or data source, and one turns a Retrofit into an API proxy. Id 0 builds
 * a token interceptor from a PersistenceManager, and id 8 builds a whole Retrofit of its own from
 * an OkHttpClient. The stored module is never read in get(). Ids follow no declaration order, so
 * the constructor's parameter type, not its position, decides the branch.
 */
package app.di2

import app.config.AppConfig
import app.data.di.RemoteModule
import app.practice.di.PracticeFeatureModule
import javax.inject.Provider
import app.di4.MoreModule
import app.injection.SourceMappingModule
import app.onboarding.factory.OnboardingModule
import app.provider.VideoModule
import app.notifications2.InAppNotificationApi as RemoteApiService
import app.summary.di.SummaryModule
import app.test.di.TestModule
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.OtpTokenInterceptor
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network.api.GeneralApi as OnBoardingService
import app.network.home.CoobosApi
import remote3.ApiRemoteSource
import mapping.SourceMappingApi
import com.zalnonia.jioembibe.track.data.SourceMappingConfigRemoteDataSource
import app.remote.sources.ContentRepository
import app.remote.sources.ContentServiceSource
import data.repository.Repository
import com.zalnonia.jioembibe.stylekit.data.CooboRemoteDataSource as MoreSectionRemoteService
import practice.ChapterDetailRepository
import app.remote.sources.ProgressRepository
import app.remote.sources.ProgressServiceSource
import okhttp3.OkHttpClient
import test.api.XPathWebService

class RemoteServiceFactory private constructor(
    val providerId: Int,
    val module: Any,
    val dependencyProvider: Provider<*>,
) : Provider<Any> {

    /**
     * SummaryModule maps to id 3 even though it is declared first; each number must stay unique
     * and match its branch in get().
     */
    constructor(
        module: SummaryModule,
        dependencyProvider: Provider<*>,
    ) : this(3, module, dependencyProvider)

    constructor(
        module: RemoteModule,
        dependencyProvider: Provider<*>,
    ) : this(1, module, dependencyProvider)

    constructor(
        module: VideoModule,
        dependencyProvider: Provider<*>,
    ) : this(2, module, dependencyProvider)

    constructor(
        module: PracticeFeatureModule,
        dependencyProvider: Provider<*>,
    ) : this(6, module, dependencyProvider)

    constructor(
        module: HttpClientFactory,
        dependencyProvider: Provider<*>,
    ) : this(0, module, dependencyProvider)

    constructor(
        module: SourceMappingModule,
        dependencyProvider: Provider<*>,
    ) : this(4, module, dependencyProvider)

    constructor(
        module: TestModule,
        dependencyProvider: Provider<*>,
    ) : this(8, module, dependencyProvider)

    constructor(
        module: MoreModule,
        dependencyProvider: Provider<*>,
    ) : this(7, module, dependencyProvider)

    constructor(
        module: OnboardingModule,
        dependencyProvider: Provider<*>,
    ) : this(5, module, dependencyProvider)

    // The provider holds a different dependency for each variant.
    override fun get(): Any {
        // Branches are listed out of numeric order, which does no harm because each id appears
        // once and the else branch catches only id 8, the TestModule variant.
        return when (providerId) {
            3 -> {
                val remoteDataSource = dependencyProvider.get() as ProgressServiceSource
                ProgressRepository(remoteDataSource)
            }

            // Id 1 (RemoteModule) expects a Retrofit and returns the InAppNotificationApi proxy it
            // creates.
            1 -> {
                val retrofit = dependencyProvider.get() as Retrofit
                retrofit.create(RemoteApiService::class.java)
            }

            2 -> {
                val remoteDataSource = dependencyProvider.get() as ContentServiceSource
                ContentRepository(remoteDataSource)
            }

            6 -> {
                val repository = dependencyProvider.get() as Repository
                ChapterDetailRepository(repository)
            }

            0 -> {
                OtpTokenInterceptor(
                    dependencyProvider.get() as PersistenceManager
                )
            }

            4 -> {
                val sourceMappingApi = dependencyProvider.get()
                        as SourceMappingApi
                SourceMappingConfigRemoteDataSource(sourceMappingApi)
            }

            5 -> {
                val onBoardingService = dependencyProvider.get()
                        as OnBoardingService
                ApiRemoteSource(onBoardingService)
            }

            7 -> {
                val coobosApi = dependencyProvider.get() as CoobosApi
                MoreSectionRemoteService(coobosApi)
            }

            else -> {
                // Id 8 needs an OkHttpClient from the provider, and the Retrofit below is rebuilt
                // on every get() call rather than shared.
                val okHttpClient = dependencyProvider.get() as OkHttpClient

                // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted
                // names or single-quoted strings.
                val gson = GsonBuilder()
                    .setLenient()
                    .create()

                val hostUrl = AppConfig.server("https://offline-test-data.example")

                // The RxJava 2 adapter lets XPathWebService methods return RxJava types such as
                // Single or Observable; without it only Retrofit's built-in return types would
                // work.
                val retrofit = Retrofit.Builder()
                    .baseUrl(hostUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()

                retrofit.create(XPathWebService::class.java)
            }
        }
    }
}
