package app.observers2

/**
 * A request's state as a screen observes it: still loading, its answer, or its failure with the
 * status code and message.
 */
sealed class ResultWrapper<out T> {
    object Loading : ResultWrapper<Nothing>()

    data class Success<out T>(val data: T) : ResultWrapper<T>()

    data class Failure(val statusCode: Int, val errorMsg: String?) : ResultWrapper<Nothing>()
}
