/*
 * A javax.inject Provider. With index 0 it casts the injected value to Retrofit and creates a
 * BookSummaryApi; with any other index it wraps a ScoreServiceSource in a new ScoreRepository on
 * each get. If the provider yields the wrong type, the cast throws ClassCastException.
 */
package di

import app.provider.ServiceModule
import app.practice.data.BookSummaryApi
import app.remote.sources.ScoreRepository
import app.remote.sources.ScoreServiceSource
import javax.inject.Provider
import retrofit2.Retrofit
import java.util.Objects

// index selects which of the two bindings this provider builds
class BookServiceFactory(
        private val module: ServiceModule,
        private val provider: Provider<*>,
        private val index: Int
) : Provider<Any> {
    override fun get(): Any? = when(index) {
        0 -> {
            val retrofit = provider.get() as Retrofit
            // A null from create raises a NullPointerException that carries this message.
            Objects.requireNonNull(
                retrofit.create(BookSummaryApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
        else -> {
            val remoteDataSource = provider.get() as ScoreServiceSource
            ScoreRepository(remoteDataSource)
        }
    }

}
