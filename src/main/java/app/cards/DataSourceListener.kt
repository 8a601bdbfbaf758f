/*
 * Makes a loader card visible once its image load ends, whether the load succeeded or failed.
 */
package app.cards

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import image.loading.GlideLoadListener

class DataSourceListener(val holder: LoaderViewHolder) :
    GlideLoadListener.LoadCallback {

    override fun onLoaded(dataSource: String) {
        // The change is posted through the context, which must be an AppCompatActivity or the cast
        // throws, so the view is touched on the main thread.
        val action = Runnable { holder.binding.card.visibility = View.VISIBLE }
        (holder.binding.root.context as AppCompatActivity).runOnUiThread(action)
    }

    override fun onFailed(dataSource: String?) {
        // Unlike onLoaded, this sets visibility directly on whatever thread delivers the failure.
        holder.binding.card.visibility = View.VISIBLE
    }
}
