/*
 * Handles the result of a connected-profiles request for ProfileDetailFragment. Loading and error
 * states do nothing. On success it stores the trial period and copies the name typed on the screen
 * onto the matching profile. When that profile is the signed-in user, it also refreshes the cached
 * current child and UserSession. It then hands the response to the view model for saving. The
 * response object is edited in place, so the save at the end receives the new name.
 */
package app.listeners

import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.Observer
import app.notifications.UserSession

class ConnectProfilesObserver(private val fragment: ProfileDetailFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        when ((t as DataWrapper<*>).status) {
            DataWrapper.Status.LOADING -> {

            }
            DataWrapper.Status.ERROR -> {
            }
            DataWrapper.Status.SUCCESS -> {
                // trialPeriod is stored as retryCount as it stands; a null response, inner
                // response or field gives 0.
                AppConstants.retryCount = (t.data as ConnectedProfileResponse?)?.connectedProfileResponse?.trialPeriod
                    ?: 0
                (t.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list?.forEachIndexed { index, it ->
                    fragment.linkedProfile?.userId?.let { userId ->
                        if (it.id == Integer.parseInt(userId)) {
                            // This must run before the cache update below, which copies first_name
                            // back from this same item.
                            it.profileDetails?.first_name = fragment.getEnteredName()
                            val sharedpref = UserSession
                            if (sharedpref.userId == userId) {
                                val currentChild =
                                    fragment.persistenceManager
                                        .getString2("current_child")
                                // Nothing is written when no current child is cached. The cached
                                // JSON is read, patched and stored back, so its other fields are
                                // kept.
                                if (currentChild.isNotEmpty()) {
                                    val linkedProfile = Gson().fromJson<LinkedProfile>(
                                        currentChild, object : TypeToken<LinkedProfile>() {}.type
                                    )
                                    // The name and picture fall back to an empty string when
                                    // profileDetails or the field is null, in both the cache and
                                    // UserSession.
                                    linkedProfile.firstName = (
                                        it.profileDetails?.first_name
                                            ?: ""
                                    )
                                    sharedpref.setFirstName(
                                        it.profileDetails?.first_name
                                            ?: ""
                                    )
                                    sharedpref.profilePic = (
                                        it.profileDetails?.profile_pic ?: ""
                                    )
                                    linkedProfile.profilePic = (
                                        it.profileDetails?.profile_pic ?: ""
                                    )
                                    fragment.persistenceManager
                                        .putString(
                                            "current_child",
                                            Gson().toJson(linkedProfile)
                                        )
                                }
                            }
                        }
                    }
                }
                // This runs even when the list is null or no id matched, in which case the
                // response is saved as received.
                fragment.viewModel?.setConnectProfilesToDb(t.data as ConnectedProfileResponse?)
            }
        }
    }
}
