/*
 * Handles three click actions, chosen by kind. Kind 0 closes the fragment's bottom sheet. Kind 1
 * tracks a search click on the current screen and opens search with no arguments. Any other kind
 * tracks a "Remind me later" WhatsApp opt-in, closes the sheet and stores 1 under the home app
 * open count key.
 */
package app.home.observers

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*

class HomeNavClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.closeBottomSheet()
            1 -> {
                HomeNavSegment().trackSearchClick(SegmentEvents.currentScreen)
                fragment.openSearch(null, null)
            }
            else -> {
                HomeNavSegment().trackWhatsAppOptIn("Remind me later")
                fragment.closeBottomSheet()
                fragment.persistenceManager.putInt2("home_app_open_count", 1)
            }
        }
    }
}
