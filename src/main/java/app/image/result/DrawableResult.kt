package app.image.result

import android.graphics.drawable.Drawable
import coil.decode.DataSource

/**
 * An image result that carries the loaded drawable.
 */
data class DrawableResult(
    val drawable: Drawable,

    val isSampled: Boolean,

    val dataSource: DataSource
) : ImageResult()
