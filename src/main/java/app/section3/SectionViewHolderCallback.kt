/*
 * Reacts to an image load for a CardViewHolder: it shows the icon on success and logs the error
 * text on failure.
 */
package app.section3

import android.view.View
import image.loading.GlideLoadListener
import logging.Logger

class SectionViewHolderCallback(private val holder: CardViewHolder) : GlideLoadListener.LoadCallback {

    override fun onLoaded(dataSource: String) {
        holder.binding.iconView.visibility = View.VISIBLE
    }

    override fun onFailed(e: String?) {
        Logger.error("Fail to load: $e")
    }
}
