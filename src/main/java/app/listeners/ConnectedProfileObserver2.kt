/*
 * On a successful profile-list result, copies profileDetails from the given NewProfileResponse
 * into the matching listed profile, then saves the whole response through the fragment's view
 * model; other statuses are ignored.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment

class ConnectedProfileObserver2(
    private val fragment:NewLanguageFragment,
    private val profileResponse:NewProfileResponse?
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as DataWrapper<*>

        when (it.status) {
            DataWrapper.Status.SUCCESS -> {
                (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list?.firstOrNull { profile ->
                    profile.id == profileResponse?.id
                }?.apply {
                    // Only the first profile whose id equals profileResponse's id is changed, in
                    // place, so the response saved next carries those details.
                    this.profileDetails = profileResponse?.profileDetails
                }
                fragment.viewModel?.saveConnectedProfilesToDb(it.data as ConnectedProfileResponse?)

            }
            else -> {}
        }
    }
}
