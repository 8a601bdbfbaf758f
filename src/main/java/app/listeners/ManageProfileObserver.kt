/*
 * Reacts only to a successful connected-profile load. It passes the profile captured at
 * construction, together with the response, to the view model's updateProfileInCleverTap; every
 * other status is ignored.
 */
package app.listeners

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.ManageProfileFragment
import androidx.lifecycle.Observer

class ManageProfileObserver(
    private val manageProfileFragment: ManageProfileFragment,
    private val profile: LinkedProfile
) :
    Observer<DataWrapper<*>> {

    override fun onChanged(dataWrapper: DataWrapper<*>) {
        when (dataWrapper.status) {
            DataWrapper.Status.SUCCESS -> {
                // Null data is passed on as null, while non-null data of another type would throw
                // ClassCastException.
                val data = dataWrapper.data as ConnectedProfileResponse?
                manageProfileFragment.whoLearningViewmodel.updateProfileInCleverTap(
                    profile,
                    data
                )
            }
            else -> {}
        }
    }
}
