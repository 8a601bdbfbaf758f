package app.dialog

import logging.Logger
import image.loading.GlideLoadListener

/**
 * Logs image load failures and does nothing when a load succeeds.
 */
class LoadErrorCallback : GlideLoadListener.LoadCallback {
    override fun onLoaded(dataSource: String) {

    }

    override fun onFailed(error: String?) {
        Logger.logError("Fail to load: $error")
    }
}
