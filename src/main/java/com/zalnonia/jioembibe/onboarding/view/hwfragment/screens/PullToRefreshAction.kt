/*
 * Handles a pull-to-refresh gesture. It marks swipeRefreshState as refreshing and checks whether
 * the device has a usable network. When online, it resets the assignment screen and asks the view
 * model to reload. When offline, it shows a short toast built from a custom layout. The refresh
 * flag is cleared before invoke returns in both branches, so it is true only while this method
 * runs.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.google.accompanist.swiperefresh.SwipeRefreshState
import app.databinding6.IconTextBinding
import logging.Logger
import kotlin.jvm.internal.Ref

class PullToRefreshAction(
    private val swipeRefreshState: SwipeRefreshState,
    private val context: Context,
    private val viewModel: HwMainViewModel,
    private val searchQueryRef: Ref.ObjectRef<MutableState<String>>,
    private val assignmentsState: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {
        swipeRefreshState.isRefreshing = true
        // On API 23 and above, the active network's capabilities are checked, and a network counts
        // only if it uses cellular, Wi-Fi or ethernet transport. Null capabilities give null ==
        // true, which is false.
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                capabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } == true
            } catch (ex: Exception) {
                // Any exception from the connectivity query is logged and treated as offline.
                Logger.d(ex)
                false
            }
        } else {
            // Below API 23, the NetworkInfo path is used: no active network, or one that is
            // neither connected nor connecting, counts as offline.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info: NetworkInfo? = cm.activeNetworkInfo
            info != null && info.isConnectedOrConnecting
        }
        if (connected) {
            // The list, the view model cache and the search text are all emptied before
            // refreshAssignments is called, so the reload starts from an empty screen state.
            assignmentsState.value = emptyList()
            viewModel.cachedItems.clear()
            // searchQueryRef.element is read at refresh time, so whichever state the ref holds
            // then is the one cleared.
            searchQueryRef.element.value = ""
            viewModel.refreshAssignments()
        } else {
            val inflater = LayoutInflater.from(context)
            val msgText = context.getString(R.string.please_connect_to_internet)
            val binding = IconTextBinding.inflate(inflater)
            binding.labelText.setText(msgText)
            // The toast is built on AppGlobals.context, while the inflater and the message string
            // come from the passed context.
            val toastView = Toast(AppGlobals.context).apply {
                duration = Toast.LENGTH_SHORT
                view = binding.root
            }
            toastView.show()
        }
        swipeRefreshState.isRefreshing = false
    }
}
