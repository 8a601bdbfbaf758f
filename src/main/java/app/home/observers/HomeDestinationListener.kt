/*
 * Keeps shared home state in step with navigation: when the NavController arrives at one of five
 * home tab destinations, the listener clears FeatureFlags2.isNavigating, calls the matching
 * HomeNavSegment track method with SegmentEvents.currentScreen, and stores the tab label in
 * AppConstants.defaultMode. Destinations outside these five ids are ignored, leaving both values
 * as they were.
 */
package app.home.observers

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.util2.FeatureFlags2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils

/**
 * Must be registered on the fragment's NavController; the fragment itself is used only by the
 * achieve-home branch.
 */
class HomeDestinationListener(private val fragment: MainFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.myHomeFragment -> {
                // Cleared only on arrival at a listed tab; any other destination leaves
                // isNavigating unchanged.
                FeatureFlags2.isNavigating = false
                com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment().trackUHClick(com.zalnonia.jioembibe.common.domain.segment.SegmentEvents.currentScreen)
                // defaultMode receives one fixed label per tab: "my home", "achieve home",
                // "learn", "practice" or "test".
                com.zalnonia.core.constants.AppConstants.defaultMode = "my home"
            }
            R.id.nav_achieve_home -> {
                FeatureFlags2.isNavigating = false
                // The != true test treats a null falseFlag like false, so trackAHClick runs unless
                // the flag is exactly true; when it is true, toggleAchieveHome(false) is called
                // instead and no track method runs.
                if (FeedbackUtils.Flags.falseFlag != true)
                    com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment().trackAHClick(com.zalnonia.jioembibe.common.domain.segment.SegmentEvents.currentScreen)
                else
                    fragment.toggleAchieveHome(false)

                // Set in both cases of the check above.
                com.zalnonia.core.constants.AppConstants.defaultMode = "achieve home"
            }
            R.id.nav_learn -> {
                FeatureFlags2.isNavigating = false
                com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment().trackLHClick(com.zalnonia.jioembibe.common.domain.segment.SegmentEvents.currentScreen)
                com.zalnonia.core.constants.AppConstants.defaultMode = "learn"
            }
            R.id.nav_practice -> {
                FeatureFlags2.isNavigating = false
                com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment().trackPHClick(com.zalnonia.jioembibe.common.domain.segment.SegmentEvents.currentScreen)
                com.zalnonia.core.constants.AppConstants.defaultMode = "practice"
            }
            R.id.nav_test -> {
                FeatureFlags2.isNavigating = false
                com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment().trackMUTHClick(com.zalnonia.jioembibe.common.domain.segment.SegmentEvents.currentScreen)
                com.zalnonia.core.constants.AppConstants.defaultMode = "test"
            }
        }
    }
}
