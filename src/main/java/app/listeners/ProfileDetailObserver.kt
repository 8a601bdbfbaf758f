/*
 * Applies a LinkedProfile emission to the profile-detail fragment only while the shared view model
 * has pendingSubmit set. It stores the profile, loads its avatar when the picture, image view and
 * activity are all present, and then clears the flag.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment

class ProfileDetailObserver(
    private val profileDetailFragment: ProfileDetailFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null sharedViewModel or a false flag makes the emission a no-op.
        if (profileDetailFragment.sharedViewModel?.pendingSubmit == true) {
            profileDetailFragment.linkedProfile = t as LinkedProfile?
            profileDetailFragment.linkedProfile?.profilePic?.let { avatarImage ->
                profileDetailFragment.binding?.avatarView?.let { imageView ->
                    profileDetailFragment.activity?.let { activity ->
                        AvatarHelper.loadAvatar(
                            activity,
                            imageView,
                            avatarImage
                        )
                    }
                }
            }
            // The flag is cleared even when no avatar was loaded, so each pending submit is used
            // up by exactly one emission.
            profileDetailFragment.sharedViewModel?.pendingSubmit = false
        }
    }
}
