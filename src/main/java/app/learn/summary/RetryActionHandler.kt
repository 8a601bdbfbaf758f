/*
 * Responds to the buttons of a shared custom dialog on a book topic screen: close dismisses it,
 * and retry checks connectivity and, if online, navigates to the cheat sheet destination.
 */
package app.learn.summary

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import app.webbridge.DialogActionListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import androidx.navigation.fragment.NavHostFragment

class RetryActionHandler(val fragment: BookTopicFragment) : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        // Types other than close and retry are ignored; the dialog is dismissed only if Utils
        // holds one.
        if (type == "close") {
            Utils.customScreenDialog?.dismissDialog()
        } else if (type == "retry") {
            val ctx = AppGlobals.context
            // From API 23 the active network counts as connected only if it uses cellular, Wi-Fi
            // or Ethernet transport; any exception from the lookup counts as offline.
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivityManager =
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    val network: Network? = connectivityManager.activeNetwork
                    val caps = connectivityManager.getNetworkCapabilities(network)
                    caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (e: Exception) {
                    Logger.d(e)
                    false
                }
            } else {
                // Older devices use the deprecated network info, where connecting also counts as
                // connected.
                val connectivityManager =
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            }
            // When offline nothing happens and the dialog stays open; retry does not dismiss it.
            if (isConnected) {
                NavHostFragment.findNavController(fragment).navigate(R.id.cheatSheetFragment, Bundle(), null)
            }
        }
    }
}
