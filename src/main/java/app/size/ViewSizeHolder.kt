/*
 * Coil ViewSizeResolver for the given view, optionally subtracting its padding.
 */
package app.size

import android.view.View
import coil.size.ViewSizeResolver

data class ViewSizeHolder<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T>
