package app.image.result

import coil.decode.DataSource
import coil.decode.e_2

/**
 * An image result that carries an error message.
 */
data class ErrorResult(
    val request: e_2,

    val errorMessage: String?,

    val dataSource: DataSource
) : ImageResult()
