/*
 * Handles focus changes on input fields of three screens. Each constructor records its screen as
 * type 0, 1 or 2 and keeps the screen object. onFocusChange then casts that object back to the
 * same class.
 */
package app.telnolio

import analytics2.EventTracker
import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.onboarding.view.NewTelnoLioFragment
import com.zalnonia.jioembibe.test.view.ExtendJourneyFragment
import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment
import logging.Logger

class FocusChangeListener : View.OnFocusChangeListener {
    /**
     * Set only by the constructors; it picks the onFocusChange branch and tells which cast of
     * fragment matches.
     */
    val type: Int
    val fragment: Any

    constructor(fragment: NewTelnoLioFragment) {
        this.type = 0
        this.fragment = fragment
    }

    constructor(fragment: ExtendJourneyFragment) {
        this.type = 1
        this.fragment = fragment
    }

    constructor(fragment: ApplyCouponFragment) {
        this.type = 2
        this.fragment = fragment
    }

    override fun onFocusChange(v: View?, isFocused: Boolean) {
        when (type) {
            0 -> {
                // Runs on both gaining and losing focus. It sets the shared flag to "keyboard"
                // only while sourceName is non-empty, and otherwise to an empty string.
                if (!(fragment as NewTelnoLioFragment).sourceName
                        .isNullOrEmpty()
                ) EditProfileEventsUtils.SearchInputKeyboard = "keyboard"
                else EditProfileEventsUtils.SearchInputKeyboard = ""
                Logger.e("autoTvSearchExam $isFocused")
            }

            1 -> {
                // Only a loss of focus with non-blank trimmed text reports the reason; the same
                // trimmed text is read again for the report.
                if (!isFocused && (fragment as ExtendJourneyFragment).binding
                        ?.etFrom?.text.toString().trim().isNotEmpty()
                )
                    (fragment as ExtendJourneyFragment).trackReasonSelected(
                        (fragment as ExtendJourneyFragment).binding?.etFrom?.text
                            .toString().trim()
                    )
            }

            else -> {
                // Only gaining focus is tracked, and spinsLeft is sent both as the event label and
                // as a custom dimension.
                if (isFocused) {
                    val spinsLeft = (fragment as ApplyCouponFragment).spinsLeft
                    EventTracker.trackMonetisationEvent(
                        screenName = "Offers and Benefits Page",
                        eventAction = "MF_OB_Input_Coupon_Code",
                        eventLabel = spinsLeft.toString(),
                        customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                            articleName = "https://www.app.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                            spinsAvailable = (fragment as ApplyCouponFragment).spinsLeft.toString()
                        }
                    )
                }

            }
        }
    }
}
