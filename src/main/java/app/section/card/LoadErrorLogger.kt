/*
 * Image-load callback that ignores successful loads and logs each failure message through Logger.
 */
package app.section.card

import logging.Logger
import image.loading.GlideLoadListener

class LoadErrorLogger : GlideLoadListener.LoadCallback {

    override fun onLoaded(dataSource: String) { }

    override fun onFailed(message: String?) {
        Logger.log("Fail to load: $message")
    }
}
