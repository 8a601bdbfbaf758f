/*
 * Handles recommendation-related LiveData values by kind. Kind 0 resets the recommendation card on
 * either SUCCESS or ERROR. Kind 1 forwards a list-of-sections wrapper into testHomeResult. Any
 * other kind treats the value as an opt-in response. A successful opt-in records a tracking event,
 * pushes a profile through CleverTapUtil, swaps firstGroup for secondGroup and plays the success
 * animation unless one is already running.
 */
package app.home.observers

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeNavSegment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationResponse
import app.notifications.UserSession

class RecommendationObserver(
        private val fragment: MainFragment,
        private val kind: Int
) : Observer<Any?> {
    override fun onChanged(rawValue: Any?) {
        when (kind) {
            0 -> {
                rawValue as DataWrapper<*>
                when (rawValue.status) {
                    DataWrapper.Status.SUCCESS -> fragment.resetRecommendationCard()
                    DataWrapper.Status.ERROR -> fragment.resetRecommendationCard()
                    else -> Unit
                }
            }
            // Nothing is forwarded when testHomeResult is null.
            1 -> fragment.testViewModel.testHomeResult?.run {
                rawValue as DataWrapper<List<Section>>
                value = rawValue
            }
            else -> {
                rawValue as DataWrapper<*>?
                val isSuccessful = rawValue?.status == DataWrapper.Status.SUCCESS
                        && (rawValue?.data as PersonalRecommendationResponse?)?.success == true
                // Counts as successful only when the wrapper is SUCCESS and the response's own
                // success flag is true; a null wrapper or null data gives false.
                if (isSuccessful) {
                    HomeNavSegment().trackWhatsAppOptIn("i'm interested")
                    hashMapOf<String, Any?>().apply {
                        // Falls back to "student" when no first name is known; the identity number
                        // is added only when selectedUserId is set.
                        this[CleverTapUtil.NameKeyName] = UserSession.firstName ?: "student"
                        UserSession.selectedUserId?.let {
                            this[CleverTapUtil.IdentityKeyName] = it.toString()
                        }
                        CleverTapUtil.markWhatsappOptIn(this)
                        CleverTapUtil.pushProfile(this)
                    }
                    // The group swap runs even when the animation below is skipped.
                    fragment.binding?.firstGroup?.visibility = View.GONE
                    fragment.binding?.secondGroup?.visibility = View.VISIBLE
                    // isAnimating is set by FadeAnimListener's start callback and cleared on end
                    // or cancel, so a success that arrives during playback only swaps the groups.
                    if (!fragment.isAnimating) {
                        fragment.binding?.lottieView?.setAnimation(R.raw.recommendation_success)
                        fragment.binding?.lottieView?.addAnimatorListener(FadeAnimListener(fragment))
                        fragment.binding?.lottieView?.visibility = View.VISIBLE
                        fragment.binding?.lottieView?.playAnimation()
                    }
                }
            }
        }
    }
}
