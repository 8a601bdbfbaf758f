/*
 * Handles the result of a profile edit. On success it shows a snackbar, starts a fresh
 * connected-profile load observed by `ConnectProfilesObserver`, copies a changed first name into
 * both held profiles, and stores the profile picture in `UserSession`. On failure it re-enables
 * the title view.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.notifications.UserSession
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import com.google.android.material.snackbar.Snackbar

class ProfileUpdateObserver(private val fragment: ProfileDetailFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A value that is null or not a `DataWrapper` makes this cast throw.
        val wrapper = value as DataWrapper<*>
        // First status constant: update succeeded, second: update failed
        when (wrapper.status.ordinal) {
            // Ordinals other than 0 and 1 fall through and change nothing.
            0 -> {
                Snackbar.make(fragment.requireView(), fragment.getString(R.string.user_detail_updated), Snackbar.LENGTH_SHORT).show()
                // A new observer is attached on each success, bound to the view lifecycle, so it
                // is dropped when the view is destroyed.
                fragment.viewModel?.loadConnectedProfile()?.observe(fragment.viewLifecycleOwner, ConnectProfilesObserver(fragment))
                (wrapper.data as NewEditProfileResponse?)?.let { response ->
                    val profileDetails = response.newProfileResponse?.profileDetails
                    if (profileDetails?.first_name != fragment.linkedProfile?.firstName) {
                        fragment.linkedProfile?.firstName = profileDetails?.first_name
                        fragment.profile?.firstName = profileDetails?.first_name
                    }
                    // `toString()` on a nullable value stores the text "null" when the linked
                    // profile or its picture is missing.
                    UserSession.instance.preference = fragment.linkedProfile?.profilePic.toString()
                }
                fragment.binding?.inputField?.isCursorVisible = false
            }
            1 -> fragment.binding?.titleView?.isEnabled = true
        }
    }
}
