/*
 * Kind 0 hides the sticky banner and works out how many days are left on the stored validity,
 * measured against trueTime. It then reports a monetisation click event carrying that count and
 * navigates to the monetisation screen. Any other kind calls openPlans.
 */
package app.home.observers

import analytics2.EventTracker
import android.view.View
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*
import bundles.BundleUtils

class PlansClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.apply {
                    setStickyBannerVisible(false)
                    val validity = persistenceManager.getLongValue("VALIDITY")
                    val serverTimeInMillis = LocaleHelper().trueTime
                    val differenceInMillis = validity - serverTimeInMillis.toLong()
                    // Integer division drops any part of a day, so 12 hours left gives 0.
                    var differenceInDays = differenceInMillis / (24 * 60 * 60 * 1000)
                    // A positive count is raised by one, for example 36 hours gives 1 and then
                    // "2". Zero or a negative value, as with a past validity, gives "0".
                    val daysRemaining: String = if (differenceInDays > 0L) {
                        (++differenceInDays).toString()
                    } else "0"
                    EventTracker.trackMonetisationEvent(
                        null,
                        null,
                        null,
                        SegmentEvents.currentScreen,
                        "MF_Sticky_Banner_Explore_Plans_Click",
                        daysRemaining.toInt().toString() + " " + getString(com.zalnonia.homework.R.string.days_left),
                        null,
                        null
                    )
                    navigateTo("monetisation", BundleUtils.createBundle())
                }
            }
            else -> fragment.openPlans()
        }
    }
}
