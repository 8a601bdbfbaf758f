package app.image.result

import coil.decode.DataSource
import coil.request.ImageRequest

/**
 * An image result that carries an error message.
 */
data class ErrorResult(
    val request: ImageRequest,

    val errorMessage: String?,

    val dataSource: DataSource
) : ImageResult()
