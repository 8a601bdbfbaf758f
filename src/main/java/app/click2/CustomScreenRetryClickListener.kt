/*
 * Handles clicks on a retry-style dialog by turning a fixed action code into a string event for
 * the dialog's event listener. For the retry code it first checks the device's active network
 * through ConnectivityManager, using transport types on Android M and later and the older
 * NetworkInfo state below that. The dialog is dismissed only when a network is found, but the
 * retry event is sent either way. The other codes either send an event alone or dismiss and then
 * send one.
 */
package app.click2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog
import logging.Logger

class CustomScreenRetryClickListener (private val dialog: CustomScreenDialog, private val action: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.eventListener?.onAction("sign_out")
            }
            1 -> {
                // Stays true while there is no network, so the dialog is kept open
                var retry = true
                AppGlobals.context.let { context ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        try {
                            // The capabilities lookup is null when there is no active network.
                            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            // Only cellular, Wi-Fi or Ethernet transports count as connected; a
                            // null capabilities object gives false inside the negation, so retry
                            // stays true.
                            retry = !(networkCapabilities?.let {
                                (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            } ?: false)
                        } catch (e: Exception) {
                            // If the lookup throws, retry keeps its initial true and the dialog
                            // stays open.
                            Logger.d(e)
                        }
                    } else {
                        // Before Android M, a network that is still connecting also counts as
                        // connected, which the capabilities check above does not do.
                        retry = !((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.let {
                            return@let it.isConnectedOrConnecting
                        } ?: false)
                    }
                }
                if (!retry) {
                    dialog.dismissDialog()
                }
                // The event goes out whether or not the dialog was dismissed, so the listener sees
                // the retry in both cases.
                dialog.eventListener?.onAction("retry")
            }
            2 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("location_access_continue")
            }
            3 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("Cancel")
            }
            else -> {
                // Any code other than 0 to 3 sends "close_video" without dismissing.
                dialog.eventListener?.onAction("close_video")
            }
        }
    }
}
