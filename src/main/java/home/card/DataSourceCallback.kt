package home.card

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import image.loading.GlideLoadListener

class DataSourceCallback(val holder: ContentViewHolder) :
    GlideLoadListener.LoadCallback {
    /**
     * Both outcomes hand the holder to main-thread work: a loaded icon shows, a failed load runs the
     * holder's retry action. Success casts the card's context to AppCompatActivity, and that cast
     * throws for any other context.
     */
    override fun onLoaded(dataSource: String) {
        val context = holder.binding.cardView.context
        (context as AppCompatActivity).runOnUiThread { holder.binding.iconView.visibility = View.VISIBLE }
    }

    override fun onFailed(message: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { holder.retryAction?.invoke() }
    }
}
