package home.card

import android.os.Handler
import android.os.Looper
import androidx.activity.i_2
import androidx.appcompat.app.AppCompatActivity
import app.ui.action.DeferredAction
import image.loading.GlideLoadListener

class DataSourceCallback(val holder: ContentViewHolder) :
    GlideLoadListener.LoadCallback {
    /**
     * Both outcomes hand the holder to main-thread work. Success casts the card's context to
     * AppCompatActivity, and that cast throws for any other context.
     */
    override fun onLoaded(dataSource: String) {
        val context = holder.binding.cardView.context
        (context as AppCompatActivity).runOnUiThread(DeferredAction(holder))
    }

    override fun onFailed(message: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(i_2(holder))
    }
}
