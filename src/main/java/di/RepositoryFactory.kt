/*
 * A Provider that builds a new object on each get. Index 0 wraps a PracticeRepository in
 * BookSummaryUseCase, and any other index wraps a ScoreRepository in LearnRepositoryHolder. A
 * provider of the wrong type fails at the cast with ClassCastException.
 */
package di

import app.provider.ServiceModule
import app.practice.data.PracticeRepository
import app.remote.sources.ScoreRepository
import app.usecase.BookSummaryUseCase
import app.usecase.LearnRepositoryHolder
import javax.inject.Provider

// index selects which of the two bindings this provider builds
class RepositoryFactory(
        private val module: ServiceModule,
        private val provider: Provider<*>,
        private val index: Int
) : Provider<Any> {
    override fun get(): Any? = when(index) {
        0 -> {
            val repository = provider.get() as PracticeRepository
            BookSummaryUseCase(repository)
        }
        else -> {
            val repository = provider.get() as ScoreRepository
            LearnRepositoryHolder(repository)
        }
    }

}
