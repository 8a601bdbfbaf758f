/*
 * Another kind-switching Provider: each constructor stores a module, an input provider and a kind
 * code, and get() uses the provider's value to build the matching object. Kinds 0, 1, 3 and 4 wrap
 * an API in a data source or service. Kind 2 looks up the ActivityManager system service from a
 * Context, and kind 5 creates a VideoPlayerApi from Retrofit.
 */
package app.provider

import android.app.ActivityManager
import android.content.Context
import app.injection.AppContextHolder
import app.feedback2.FeedbackServiceWrapper
import app.network.api.GeneralApi
import app.network.test.TestApi
import app.onboarding.factory.OnboardingModule
import app.practice.data.LearnApiService
import app.remote.source.VideoPlayerApi
import app.remote.sources.UserServiceSource
import app.learn.UserServiceModule
import app.content.WatchListApiService as QuestionApiService
import data.BookmarkQuestionRemoteDataSource as QuestionRemoteDataSource
import javax.inject.Provider
import prepare.PrepareRemoteService
import retrofit2.Retrofit
import app.module.AppModule
import app.feedback.FeedbackModule
import java.util.Objects

class ServiceFactory : Provider<Any> {
    private val module: Any
    private val kind: Int
    /**
     * Yields the input for the kind: an API service, a Context or a Retrofit.
     */
    private val provider: Provider<*>

    constructor(module: UserServiceModule, provider: Provider<*>) {
        // Kind numbers do not follow declaration order: this first constructor is kind 1, and the
        // RemoteDataModule one is kind 0.
        kind = 1
        this.module = module
        this.provider = provider
    }

    constructor(module: RemoteDataModule, provider: Provider<*>) {
        kind = 0
        this.module = module
        this.provider = provider
    }

    constructor(module: AppContextHolder, provider: Provider<*>) {
        kind = 2
        this.module = module
        this.provider = provider
    }

    constructor(module: OnboardingModule, provider: Provider<*>) {
        kind = 3
        this.module = module
        this.provider = provider
    }

    constructor(module: FeedbackModule, provider: Provider<*>) {
        kind = 4
        this.module = module
        this.provider = provider
    }

    constructor(module: AppModule, provider: Provider<*>) {
        // Kind 5 falls to the else branch of get().
        kind = 5
        this.module = module
        this.provider = provider
    }

    override fun get(): Any {

        when (kind) {

            0 -> return QuestionRemoteDataSource(provider.get() as QuestionApiService)

            1 -> return UserServiceSource(provider.get() as LearnApiService)

            2 -> {
                // The Context is fetched from the provider on each call, not held by the factory.
                val context = provider.get() as Context
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                return Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method")
            }

            3 -> return PrepareRemoteService(provider.get() as GeneralApi)

            4 -> return FeedbackServiceWrapper(provider.get() as TestApi)

            else -> return provideVideoPlayerService(module as AppModule, provider.get() as Retrofit)
        }
    }

    companion object {
        @JvmStatic
        fun provideVideoPlayerService(instance: AppModule, retrofit: Retrofit): VideoPlayerApi {
            val service = retrofit.create(VideoPlayerApi::class.java)
            return Objects.requireNonNull(
                service,
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
