/*
 * No-op image load callback: both loaded and failed notifications are ignored.
 */
package app.cardholder

import image.loading.GlideLoadListener

class EmptyDataSourceListener : GlideLoadListener.LoadCallback {
    override fun onLoaded(dataSource: String) {
    }

    override fun onFailed(reason: String?) {

    }
}
