/*
 * Receives image load results, logging the failing source on failure and ignoring success.
 */
package app.herobanner

import image.loading.GlideLoadListener
import logging.Logger

class LoadCallback : GlideLoadListener.LoadCallback {

    override fun onFailed(dataSource: String?) {
        Logger.log("Fail to load: $dataSource")
    }

    override fun onLoaded(dataSource: String) {
        // Nothing to do once loading succeeds.
    }
}
