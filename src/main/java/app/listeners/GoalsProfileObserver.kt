/*
 * Merges one known profile into a fetched connected-profile list, saves the list through the
 * fragment's view model, then leaves the goals screen. The steps run as merge, save, navigate.
 * Because the save re-reads the same wrapper.data object that the merge mutated, the stored list
 * already contains the added entry.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * On the first status constant, appends the given profile to the response list (unless the
 * list holds it already), saves the result and moves to the who-learning screen.
 */
class GoalsProfileObserver(val profileData: ConnectedProfileData?, val fragment: NewLanguageFragment) : Observer<Any?> {
    override fun onChanged(dataWrapper: Any?) {
        val wrapper = dataWrapper as DataWrapper<*>
        if (wrapper.status.ordinal == 0) {
            val connectedData = wrapper.data as ConnectedProfileResponse?
            if (connectedData != null) {
                val list = connectedData.connectedProfileResponse?.list
                // Duplicates are matched by id. If profileData is null, an entry whose id is null
                // counts as a match, so nothing is added.
                if (list != null && list.none { it.id == profileData?.id }) {
                    val linkedProfile = NewLinkedProfile(profileData?.id, profileData?.userDetails, profileData?.profileDetails, null, profileData?.zalnoniaToken)
                    // The + operator builds a new list, which replaces the old one on the
                    // response.
                    connectedData.connectedProfileResponse.list = list + linkedProfile
                }
            }
            val viewModel = fragment.viewModel
            if (viewModel != null) {
                // The save runs even when the payload is null, passing null to the view model.
                val profileResult = wrapper.data as ConnectedProfileResponse?
                viewModel.saveConnectedProfilesToDb(profileResult)
            }
            try {
                val navController = NavHostFragment.findNavController(fragment)
                val currentDest = navController.currentDestination
                // Navigates only when the current destination defines this action. This way a late
                // emission after leaving the goals screen does not make navigate throw
                // IllegalArgumentException.
                if (currentDest != null && currentDest.getAction(R.id.action_goals_to_who_learning_fragment) != null) {
                    navController.navigate(R.id.action_goals_to_who_learning_fragment, null, null)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }
}
