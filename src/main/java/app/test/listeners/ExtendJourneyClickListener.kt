/*
 * Handles two buttons of the extend-journey screen, chosen by mode. MODE_TO (0) reveals the
 * calendar card, and any other mode validates the form and submits an extension. Submitting needs
 * the pending date set by ExtendDateChangeListener and a non-empty etTo. The etFrom text replaces
 * this screen's earlier custom entry in filterList. When connected, the request goes through the
 * fragment's view model and is observed with the fragment as lifecycle owner; otherwise a
 * custom-view toast asks for a connection.
 */
package app.test.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import logging.Logger
import app.request.AchieveExtendJourneyRequest
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.test.view.ExtendJourneyFragment

class ExtendJourneyClickListener(fragment: ExtendJourneyFragment, mode: Int) :
    View.OnClickListener {

    /**
     * Both fields are set once in init and never change, so one listener instance always acts the
     * same way.
     */
    private val mode: Int
    private val fragment: ExtendJourneyFragment

    init {
        this.mode = mode
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (mode) {
            MODE_TO -> {
                fragment.binding?.cardView?.visibility = View.VISIBLE
            }
            else -> sendExtendReason()
        }

    }

    private fun sendExtendReason() {
        // Each validation failure shows a toast and returns, so no request is built until every
        // check passes.
        if (fragment.pendingReason.isNullOrEmpty()) {
            Toast.makeText(
                fragment.activity,
                fragment.getString(R.string.pop_up_please_select_date),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // A missing binding also makes this expression null, which counts as empty, so the method
        // stops at the hint toast.
        if (fragment.binding?.etTo?.text.isNullOrEmpty()) {
            Toast.makeText(fragment.activity, R.string.select_extend_reason_hint, Toast.LENGTH_SHORT).show()
            return
        }

        // defaultText remembers the free-text entry this screen put into filterList. Swapping the
        // old value for the new one keeps repeated submits from leaving stale text in the list.
        if (fragment.binding?.etFrom?.text.toString().trim().isNotEmpty()) {
            fragment.filterList.remove(fragment.defaultText)
            fragment.defaultText = fragment.binding?.etFrom?.text.toString().trim()
            fragment.filterList.add(fragment.defaultText)
        } else if (fragment.defaultText.isNotEmpty()) {
            fragment.filterList.remove(fragment.defaultText)
            fragment.defaultText = ""
        }

        // Connected when the active network is cellular, Wi-Fi or ethernet
        val context = AppGlobals.context
        // From API 23 on, the capabilities of the active network are checked. Older devices fall
        // back to NetworkInfo, where a null active network means offline.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // Any failure while reading capabilities is logged and treated as offline.
                Logger.logException(e)
                false
            }
        } else {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }

        if (isConnected) {
            // An empty string stands in for a null categoryId. pendingReason was already checked
            // to be non-empty above.
            val request = AchieveExtendJourneyRequest(
                fragment.filterList,
                fragment.categoryId ?: "",
                fragment.pendingReason ?: ""
            )
            // With no view model, nothing is sent and no message appears.
            fragment.viewModel?.extendJourney(request)
                ?.observe(fragment, androidx.lifecycle.ObserverDispatcher(fragment))
        } else {
            // The toast is shown only while the fragment still has a context. Its view is inflated
            // from the fragment's layoutInflater.
            fragment.context?.let {
                val layoutInflater = fragment.layoutInflater
                val toastMsg = fragment.getString(R.string.please_connect_to_internet)
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = toastMsg
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
        }
    }


    companion object {
        private const val MODE_TO = 0
    }
}
