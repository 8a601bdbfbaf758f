/*
 * On a successful connected-profiles result, copies the profileDetails from the held
 * NewProfileResponse onto the listed profile with the same id. It then saves the whole response
 * through the fragment's view model. Other states are ignored.
 */
package onboarding.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment

class ProfileUpdateObserver(
    private val fragment: WL_GoalsExamFragment,
    private val response: NewProfileResponse?
) :
    Observer<DataWrapper<Any>> {
    override fun onChanged(t: DataWrapper<Any>) {
        when (t.status) {
            Status.SUCCESS -> {
                (t.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list?.find { profile -> profile.id == response?.id }?.profileDetails = response?.profileDetails
                fragment.viewModel?.saveConnectedProfilesToDb(t.data as ConnectedProfileResponse?)
            }
            else -> {}
        }
    }
}
