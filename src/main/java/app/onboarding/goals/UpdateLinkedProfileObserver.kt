/*
 * On a successful connected-profile emission, copies the edited profile's details onto the list
 * entry with the same id. It then saves the whole list through the fragment's GoalsExamViewmodel,
 * and when no entry matches, the list is saved unchanged.
 */
package app.onboarding.goals

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel

class UpdateLinkedProfileObserver(private val fragment: FntSelectLanguageFragment, val response: NewProfileResponse?) : Observer<DataWrapper<*>> {
    override fun onChanged(it: DataWrapper<*>) {
        // status ordinal 0 carries the response
        when (it.status.ordinal) {
            0 -> {
                // Only the first entry whose id equals the response id is patched.
                val likedProfile = (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list?.find {
                    it.id == response?.id
                }
                likedProfile?.profileDetails = response?.profileDetails;
                val vm = fragment.viewModel as GoalsExamViewmodel?
                vm?.saveConnectedProfilesToDb(it.data as ConnectedProfileResponse?)
            }
        }
    }
}
