/*
 * Handles a successful connected-profile fetch by appending a profile built from connectedProfile
 * to the fetched list. It then saves the whole list through the fragment's GoalsExamViewmodel and
 * moves to the who-learning screen. Other statuses are ignored.
 */
package app.onboarding.goals

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import androidx.navigation.fragment.NavHostFragment

class AddLinkedProfileObserver(private val connectedProfile : ConnectedProfileData?, val fragment : FntSelectLanguageFragment) : Observer<DataWrapper<*>> {
    override fun onChanged(it: DataWrapper<*>) {
        // status ordinal 0 carries the response
        when (it.status.ordinal) {
            0 -> {
                val profileDetails = connectedProfile?.profileDetails
                val zalnoniaTOken = connectedProfile?.zalnoniaToken
                val userDetails = connectedProfile?.userDetails
                val id = connectedProfile?.id
                // If connectedProfile is null, every field is null, and a profile holding only
                // nulls is still built and appended.
                val newLinkedProfileData = NewLinkedProfile(
                    id,
                    userDetails,
                    profileDetails,
                    null,
                    zalnoniaTOken
                )
                ((it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list as MutableList<NewLinkedProfile>?)?.add(newLinkedProfileData)

                // The append runs before the save, so the stored list includes the new profile; a
                // null response or list skips the append, and the save receives the response as it
                // is.
                val vm = fragment.viewModel as GoalsExamViewmodel?
                vm?.saveConnectedProfilesToDb(it.data as ConnectedProfileResponse?)
                try {
                    val navController: NavController = NavHostFragment.findNavController(fragment)
                    // Navigating only when the current destination defines this action avoids the
                    // exception navigate raises for an action the destination does not have.
                    if (navController.currentDestination != null && navController.currentDestination!!.getAction(R.id.action_goals_to_who_learning_fragment) != null) {
                        navController.navigate(R.id.action_goals_to_who_learning_fragment, null, null)
                    }
                } catch (ioe: IllegalStateException) {
                    // findNavController throws IllegalStateException when the fragment has no
                    // NavController, and navigation is then skipped.
                    ioe.printStackTrace()
                }
            }
        }
    }
}
