package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered for CONNECTIVITY_ACTION by the screens that react to the network coming and going;
 * tells listener whether the device now has a connected network.
 */
class ConnectivityReceiver : BroadcastReceiver() {
    var listener: ConnectivityListener? = null

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        listener?.onNetworkConnectionChanged(manager.activeNetworkInfo?.isConnected == true)
    }

    interface ConnectivityListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

}
