package unnamed

import a1.s_2
import app.analytics5.EventTracker

/**
 * The received value is ignored, so every call logs the same fixed event.
 */
object FullNameInputClickTracker : (s_2) -> Unit {
    override fun invoke(it: s_2) {
        EventTracker.trackEvent(
            category = "Onboarding",
            module = "Personal - Details",
            eventName = "Personal - Details",
            submodule = "Personal_Details",
            context = "PD_Name_Input"
        )
    }
}
