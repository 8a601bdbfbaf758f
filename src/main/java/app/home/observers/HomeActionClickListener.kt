/*
 * Handles two click actions, chosen by the kind given at construction. Kind 0 tracks a
 * profile-select click and posts a "whoislearning" navigation event through the fragment's system
 * view model. Any other kind tracks a WhatsApp opt-in, opens a WhatsApp link for the configured
 * support phone, then closes the bottom sheet.
 */
package app.home.observers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*
import app.config.AppConfig
import logging.Logger
import app.viewmodel.PlayerViewModel
import kotlin.Pair

class HomeActionClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0 acts only after PlayerViewModel reports the fingerprint video as played;
                // until then the click does nothing.
                if (PlayerViewModel.isFingerPrintVideoPlayed) {
                    HomeNavSegment().trackProfileSelectClick(SegmentEvents.currentScreen)
                    val bundle = Bundle()
                    bundle.putString("from_screen", "home")
                    bundle.putString("key_bottom_tab", AppConstants.defaultMode)
                    // The bundle marks the origin as "home" and passes the current default mode as
                    // the bottom tab.
                    fragment.systemViewModel.navigationEvents.setValue(
                        Pair("whoislearning", bundle)
                    )
                }
            }
            else -> {
                HomeNavSegment().trackWhatsAppOptIn("Ask a doubt")
                fragment.apply {
                    try {
                        val uri =
                            Uri.parse("https://api.whatsapp.com/send?phone=" + AppConfig.supportPhone)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Logger.d(e)
                    }
                    // This is outside the try, so the sheet closes whether or not the link opened.
                    closeBottomSheet()
                }
            }
        }
    }
}
