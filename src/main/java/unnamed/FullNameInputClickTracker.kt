/*
 * Logs one fixed analytics event for the personal-details name input each time it is invoked. The
 * focus state is ignored, so gaining focus and losing focus both log.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import app.analytics5.EventTracker

object FullNameInputClickTracker : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        EventTracker.trackEvent(
            moduleName = "Onboarding",
            featureName = "Personal - Details",
            screenName = "Personal - Details",
            eventCategory = "Personal_Details",
            eventAction = "PD_Name_Input"
        )
    }
}
