/*
 * Supplies six different objects through a single javax.inject.Provider. Each public constructor
 * stores a fixed index together with its module and one upstream provider, and get() switches on
 * that index to decide what to build. Four branches turn a Retrofit from the upstream provider
 * into an API interface, and two wrap an upstream service in a remote source. The last branch
 * creates PracticeViewModel2 and fills in its practiceUseCase. Nothing is cached here, so every
 * get() call asks the upstream provider again and returns a new object.
 */
package app.di2

import android.app.Application
import api.ApiModule
import app.notifications2.InAppNotificationApi
import app.di4.NetworkModule
import app.network.home.DeepLinkApi
import app.practice.PracticeViewModel2
import api.ContentApiService
import api.ScoreApiService
import app.provider.ServiceModule
import app.remote.sources.ScoreServiceSource
import data.DataModule
import javax.inject.Provider
import java.util.Objects
import practice.ChapterDetailRepository
import retrofit2.Retrofit
import ka.RevisionApi as RevisionService
import share.ShareRemoteSource

// One provider class serving several modules; the constructor used picks the branch in get().
class RetrofitServiceProvider private constructor(
    @JvmField val providerIndex: Int,
    @JvmField val module: Any,
    @JvmField val dependencyProvider: Provider<*>
) : Provider<Any> {

    constructor(
        module: BookVideoSummaryBinding,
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

    /**
     * The parameters come in the opposite order from the other constructors: the first Provider
     * must give the Application and the second the ChapterDetailRepository. Swapping them still
     * compiles but fails with a ClassCastException inside get().
     */
    constructor(
        dependencyProvider: Provider<*>,
        module: Provider<out ChapterDetailRepository?>
    ) : this(4, module, dependencyProvider)

    constructor(
        module: NetworkModule,
        dependencyProvider: Provider<*>
    ) : this(5, module, dependencyProvider)

    /**
     * The return type is Any, so callers cast the result to the type their index implies. An
     * upstream provider of the wrong type shows up only here, as a ClassCastException on the first
     * get(), not when the provider is constructed.
     */
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                val module = this.module as BookVideoSummaryBinding
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                val notificationApi = retrofit.create(InAppNotificationApi::class.java)
                // Retrofit.create returns a proxy for the interface, and this check turns a null
                // result into a NullPointerException carrying the message.
                Objects.requireNonNull(notificationApi, "Cannot return null from a non-@Nullable @Provides method")
                notificationApi
            }
            1 -> {
                val module = this.module as ServiceModule
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                val revisionService = retrofit.create(RevisionService::class.java)
                Objects.requireNonNull(revisionService, "Cannot return null from a non-@Nullable @Provides method")
                revisionService
            }
            2 -> {
                val module = this.module as ApiModule
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                val achievePService = retrofit.create(ContentApiService::class.java)
                Objects.requireNonNull(achievePService, "Cannot return null from a non-@Nullable @Provides method")
                achievePService
            }
            3 -> {
                val module = this.module as DataModule
                // This branch expects a ScoreApiService from the upstream provider rather than a
                // Retrofit, and passes it unchanged into ScoreServiceSource.
                val videoSummaryService = dependencyProvider.get() as ScoreApiService
                Objects.requireNonNull(module)
                ScoreServiceSource(videoSummaryService)
            }
            4 -> PracticeViewModel2(
                application = dependencyProvider.get() as Application
            ).also {
                        // The assignment runs after the constructor returns, so code that
                        // PracticeViewModel2 runs during construction sees practiceUseCase before
                        // it is set. The repository provider is queried once per view model.
                        it.practiceUseCase = (module as Provider<out ChapterDetailRepository?>).get()
            }
            else -> {
                // Only index 5 reaches this branch, because the primary constructor is private and
                // the public constructors can set only indexes 0 to 5.
                val module = this.module as NetworkModule
                val shareService = dependencyProvider.get() as DeepLinkApi
                Objects.requireNonNull(module)
                ShareRemoteSource(shareService)
            }
        }
    }
}
