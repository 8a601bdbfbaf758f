/*
 * Handles two top-bar click actions, chosen by kind. Kind 0 builds a "Notifications" click event
 * from the current screen, sends it through DataExtension as "MU_Notifications_Click" and
 * navigates to the notifications screen. Any other kind posts a "WA" personal recommendation
 * request through the version view model and watches the result with a RecommendationObserver.
 * Both branches run only when isNetworkAvailable reports a connection; without one the click does
 * nothing.
 */
package app.home.observers

import analytics2.EventParamsFactory
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentModuleName
import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentScreenName
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationRequest
import logging.Logger

class TopBarClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // This branch checks the network with the application context from AppGlobals,
                // while the other branch uses the fragment's activity.
                if (isNetworkAvailable(AppGlobals.context)) {
                    val module = SegmentModuleName.getModule(SegmentEvents.currentScreen)
                    val screenName = SegmentScreenName.getScreenNotification(SegmentEvents.currentScreen)
                    // The screen name and module are passed through getScreenNotification and
                    // getModule again when placed in the parameters.
                    val params = EventParamsFactory.createEventParams(
                        "Notifications",
                        "",
                        "",
                        "Top_Navigation",
                        "Top_Navigation",
                        "Notifications",
                        "",
                        "",
                        "",
                        SegmentScreenName.getScreenNotification(screenName),
                        "",
                        SegmentModuleName.getModule(module)
                    )
                    // with(DataExtension) brings the extension into scope, so
                    // commonClickEventSendApi can be called on params, which is also passed as its
                    // first argument.
                    with(DataExtension) { params.commonClickEventSendApi(params, "MU_Notifications_Click") }
                    fragment.navigateTo("notifications", Bundle())
                }
            }
            else -> {
                val personalRecommendationRequest =
                    PersonalRecommendationRequest("WA", true)
                if (isNetworkAvailable(fragment.requireActivity())) {
                    // The fragment itself is the lifecycle owner here, not its view lifecycle
                    // owner.
                    fragment.versionViewModel.postPersonalRecommendation(
                        personalRecommendationRequest
                    ).observe(
                        fragment,
                        RecommendationObserver(fragment, 2)
                    )
                }
            }
        }
    }

    // Treats cellular, Wi-Fi and ethernet transports as connected.
    private fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 on, the capabilities of the active network are checked; older versions fall
        // back to NetworkInfo below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return try {
                // No active network, or no capabilities for it, gives false. Any exception is
                // logged and also treated as no connection.
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.d(e)
                false
            }
        }
        // Before API 23 the result is true only when an active network is connected or connecting,
        // and false when there is none.
        return manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
