/*
 * Handles button actions from a custom screen dialog shown over a book summary fragment. A close
 * action dismisses the shared dialog, and a retry action re-checks connectivity before navigating
 * the fragment onward; other action types do nothing.
 */
package app.learn.summary

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import bundles.BundleUtils

internal class DialogActionHandler(private val fragment: BookSummaryFragment) : DialogActionListener {

    override fun onAction(actionType: String, inputValue: String) {
        if (actionType == "close") {
            // The dialog sits in a shared static slot, so this closes whichever custom dialog is
            // current; a null slot makes it a no-op.
            Utils.customScreenDialog?.dismissDialog()
        } else if (actionType == "retry") {
            val context = AppGlobals.context
            // On API 23 and above, the active network's capabilities decide: a cellular, Wi-Fi or
            // ethernet transport counts as connected. Null capabilities or any exception count as
            // offline. Older versions use the active network info's connected-or-connecting state
            // instead.
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (e: Exception) {
                    Logger.d(e)
                    false
                }
            } else {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
            }
            // Only leave for the cheat sheet once the network is back
            if (isConnected) {
                fragment.navigateTo("to_cheat_sheet", BundleUtils.newBundle())
            }
        }
    }
}
