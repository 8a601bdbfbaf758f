/*
 * Stores an emitted avatar value on AddProfileFragment and draws it into the logo image.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.jioembibe.onboarding.view.fragments.AddProfileFragment

class AvatarPositionObserver(private val fragment:AddProfileFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val position = t as String
        fragment.selectedAvatar = position
        // The value is stored first, so it is kept even when binding or activity is null and
        // nothing loads.
        fragment.binding?.let { binding ->
            fragment.activity?.let { activity ->
                AvatarHelper.loadAvatar(activity, binding.imageLogo, fragment.selectedAvatar)
            }
        }

    }
}
