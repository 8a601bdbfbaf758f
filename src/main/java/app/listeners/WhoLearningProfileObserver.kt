/*
 * Handles the connected-profiles result for the who-is-learning fragment. On success it copies
 * response fields into the AppConstants and UserSession globals and updates the token. It then
 * saves the profiles through the view model, refreshes the list and marks the user logged in. If a
 * current child is stored, it is resolved and its exam is saved through goalsExamViewModel. On
 * error it shows default messages for the status code; every other status is ignored.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import app.notifications.UserSession

class WhoLearningProfileObserver(
    private val whoLearningFragment: WhoLearningFragment,
) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        // After this cast, t is smart-cast to DataWrapper, so later lines can read data and
        // statusCode straight from it.
        when ((t as DataWrapper<ConnectedProfileResponse?>).status) {
            Status.SUCCESS -> {
                val response = t.data
                val res = response?.connectedProfileResponse
                // If the response or a field is null, the three counters are set to 0, while
                // lastScreenName and isReviewRequired may be set to null.
                AppConstants.retryCount = (res?.trialPeriod ?: 0)
                AppConstants.lastScreenName = res?.category
                AppConstants.launchCount = (res?.featureFlags?.liveClass ?: 0)
                AppConstants.notificationCount = (res?.featureFlags?.monetization ?: 0)
                // The email and mobile are copied into the session keys and become null when
                // absent.
                UserSession.SessionKeys.primaryKey = res?.userDetails?.email
                UserSession.SessionKeys.secondaryKey = res?.userDetails?.mobile
                AppConstants.isReviewRequired = res?.profileDetails?.meta?.founderNoteDisplayed
                whoLearningFragment.updateMasterZalnoniaToken(
                    res?.zalnoniaToken,
                    res?.id.toString()
                )
                (whoLearningFragment.viewModel as WhoLearningViewmodel?)?.setConnectProfilesToDb(
                    response
                )
                // Stores the zalnonia token of the selected user's linked profile
                (whoLearningFragment.viewModel as WhoLearningViewmodel?)?.saveCachedEmbibetoken(t)
                whoLearningFragment.updateProfileList(response, true)
                // logged_in is set to true on every successful emission.
                whoLearningFragment.persistenceManager.putBoolean2(
                    "logged_in",
                    true
                )
                val currentChild =
                    whoLearningFragment.persistenceManager.getString2(
                        "current_child"
                    )
                // An empty current_child skips resolution; otherwise the lambda passes the
                // resolved exam and linked profile to saveTelnoLio.
                if (currentChild.isNotEmpty()) {
                    (whoLearningFragment.viewModel as WhoLearningViewmodel?)?.resolveCurrentChild(
                        currentChild,
                        response,
                        { exam, linkedProfile -> whoLearningFragment.goalsExamViewModel.saveTelnoLio(exam, linkedProfile) }
                    )
                }
            }
            Status.ERROR -> {
                whoLearningFragment.activity?.let {
                    if (it.supportFragmentManager == null) {
                        return@let
                    }
                    run {
                        // The message is shown only when both binding and context exist, with
                        // tvMsg2 passed before tvMsg1.
                        whoLearningFragment.binding?.let {
                            whoLearningFragment.context?.let { context ->
                                ErrorMessageHelper
                                    .showErrorDefaults(
                                        context,
                                        (t as DataWrapper<ConnectedProfileResponse?>).statusCode,
                                        it.errorScreen.tvMsg2,
                                        it.errorScreen.tvMsg1
                                    )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
