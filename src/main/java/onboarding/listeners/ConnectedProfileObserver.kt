/*
 * Reacts to a connected-profiles result on the goals-and-exam screen. On success it adds the
 * profile described by profileData to the returned list and passes that same changed response to
 * the fragment's view model for saving. It then moves to the who-learning screen. Loading and
 * error states do nothing.
 */
package onboarding.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import androidx.navigation.fragment.NavHostFragment

class ConnectedProfileObserver(
    private val profileData: ConnectedProfileData?,
    private val fragment: WL_GoalsExamFragment
) : Observer<DataWrapper<Any>> {
    override fun onChanged(t: DataWrapper<Any>) {
        when (t.status) {
            Status.SUCCESS -> {
                // The list is extended in place before saving, so the stored response already
                // holds the new linked profile. The fourth NewLinkedProfile argument is always
                // null here.
                val data = t.data as ConnectedProfileResponse?
                (data?.connectedProfileResponse?.list as MutableList?)?.add(
                    NewLinkedProfile(
                        profileData?.id,
                        profileData?.userDetails,
                        profileData?.profileDetails,
                        null,
                        profileData?.zalnoniaToken
                    )
                )
                fragment.viewModel?.saveConnectedProfilesToDb(t.data as ConnectedProfileResponse?)

                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host; that case is only logged and no navigation happens.
                try {
                    val navController = NavHostFragment.findNavController(fragment)
                    val currentDestination = navController.currentDestination
                    // Navigation is requested only while the current destination still owns this
                    // action, so a success arriving after the screen has changed does not ask for
                    // an action the new destination lacks.
                    if (currentDestination != null && currentDestination.getAction(R.id.action_goals_to_who_learning_fragment) != null)
                        navController.navigate(
                            R.id.action_goals_to_who_learning_fragment, null, null
                        )
                } catch (ise: IllegalStateException) {
                    ise.printStackTrace()
                }
            }
            else -> {}
        }
    }
}
