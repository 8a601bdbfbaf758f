/*
 * Exposes one user repository under two names and forwards book detail requests to it.
 */
package app.usecase

import androidx.lifecycle.LiveData
import app.remote.sources.UserRepository
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse

class BookDetailUseCase(repository: UserRepository) {
    val userRepository: UserRepository = repository
    /** The repository, by the name the book's video view model uses. */
    val repository: UserRepository get() = userRepository

    /**
     * Returns the repository's LiveData as is, with bookId and type passed through unchanged.
     */
    fun getBookDetail(
        bookId: String, type: String,
    ): LiveData<DataWrapper<CardDetailResponse>> = userRepository.getBookDetail(bookId, type)
}
