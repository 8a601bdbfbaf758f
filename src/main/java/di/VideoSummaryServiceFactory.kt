/*
 * A Provider that, for index 0, wraps the injected PracticeRemoteSource in a new
 * PracticeRepository on each get. For any other index, it creates the ScoreApiService, imported
 * here as VideoSummaryService, from the injected Retrofit. A provider of the wrong type fails at
 * the cast.
 */
package di

import app.provider.ServiceModule
import app.practice.data.PracticeRemoteSource
import app.practice.data.PracticeRepository
import api.ScoreApiService as VideoSummaryService
import javax.inject.Provider
import retrofit2.Retrofit
import java.util.Objects

// index selects which of the two bindings this provider builds
class VideoSummaryServiceFactory(
        private val module: ServiceModule,
        private val provider: Provider<*>,
        private val index: Int
) : Provider<Any> {
    override fun get(): Any? = when(index) {
        0 -> {
            val remoteDataSource = provider.get() as PracticeRemoteSource
            PracticeRepository(remoteDataSource)
        }
        else -> {
            val retrofit = provider.get() as Retrofit
            // requireNonNull turns a null from create into a NullPointerException that carries the
            // message.
            Objects.requireNonNull(
                retrofit.create(VideoSummaryService::class.java),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }

}
