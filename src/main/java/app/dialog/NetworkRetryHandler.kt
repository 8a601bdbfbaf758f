/*
 * Reacts to the buttons of the shared custom screen dialog on a live class page. "retry" closes
 * Utils.customScreenDialog only when a network is connected or connecting, "close" finishes the
 * activity, and any other type is ignored.
 */
package app.dialog

import android.content.Context
import android.net.ConnectivityManager
import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity

class NetworkRetryHandler(private val activity: LiveClassWebViewActivity) :
    DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        if (type == "retry"
        ) {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // With no active network the dialog stays open, so the user can press retry again.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                Utils.customScreenDialog?.dismissDialog()
            }
        } else if (type == "close") {
            activity.finish()
        }
    }
}
