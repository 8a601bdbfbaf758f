/*
 * Builds one of seven objects from a single dependency provider, with providerId fixed at 0 to 6
 * by which module type the constructor received. Most ids wrap the cast provider value in a
 * source, interceptor or listener. Ids 3 and 4 instead expect a Retrofit and return a SearchApi or
 * OtpAuthApi proxy. The module is kept but not used in get().
 */
package app.di2

import app.di.AppModule
import javax.inject.Provider
import app.network.api.OtpAuthApi
import app.network.service.SearchApi
import app.onboarding.factory.OnboardingModule
import app.playback.PlaybackListener
import app.provider.VideoModule
import network.ApiService
import app.remote.source.SingleServiceSource
import app.remote.source.VideoPlayerApi
import app.remote.sources.ProgressServiceSource
import app.feedback2.FeedbackRepository
import app.injection.CustomToastBinding
import app.summary.di.SummaryModule
import app.test.di.TestModule
import api.ContentApiService
import app.remote.sources.ContentServiceSource
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.OrgTokenInterceptor
import retrofit2.Retrofit

/**
 * Private so providerId comes only from the typed constructors, each marked with its id.
 */
class ServiceFactory2 private constructor(
    val providerId: Int,
    val module: Any,
    val dependencyProvider: Provider<*>
) : Provider<Any> {

    // 0
    constructor(
        module: HttpClientFactory,
        dependencyProvider: Provider<*>
    ) : this(0, module, dependencyProvider)

    // 1
    constructor(
        module: VideoModule,
        dependencyProvider: Provider<*>
    ) : this(1, module, dependencyProvider)

    // 2
    constructor(
        module: SummaryModule,
        dependencyProvider: Provider<*>
    ) : this(2, module, dependencyProvider)

    // 3
    constructor(
        module: CustomToastBinding,
        dependencyProvider: Provider<*>
    ) : this(3, module, dependencyProvider)

    // 4
    constructor(
        module: OnboardingModule,
        dependencyProvider: Provider<*>
    ) : this(4, module, dependencyProvider)

    // 5
    constructor(
        module: TestModule,
        dependencyProvider: Provider<*>
    ) : this(5, module, dependencyProvider)

    // 6
    constructor(
        module: AppModule,
        dependencyProvider: Provider<*>
    ) : this(6, module, dependencyProvider)

    // The provider holds a different dependency for each variant.
    override fun get(): Any {
        return when (providerId) {
            0 -> OrgTokenInterceptor(dependencyProvider.get() as PersistenceManager)

            1 -> ContentServiceSource(dependencyProvider.get() as ContentApiService)

            2 -> ProgressServiceSource(dependencyProvider.get() as ApiService)

            // Ids 3 and 4 create a new Retrofit proxy on every get(), differing only in the
            // interface requested.
            3 -> {
                val retrofit = dependencyProvider.get() as Retrofit
                retrofit.create(SearchApi::class.java)
            }

            4 -> {
                val retrofit = dependencyProvider.get() as Retrofit
                retrofit.create(OtpAuthApi::class.java)
            }

            // Id 5 (TestModule) casts the provider's value to FeedbackRepository.
            5 -> PlaybackListener(dependencyProvider.get() as FeedbackRepository)

            else -> SingleServiceSource(dependencyProvider.get() as VideoPlayerApi)
        }
    }
}
