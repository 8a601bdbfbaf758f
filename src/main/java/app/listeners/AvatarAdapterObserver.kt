package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.onboarding.view.fragments.SelectAvatarFragment
import java.util.Objects

class AvatarAdapterObserver(val fragment: SelectAvatarFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value skips the check; a non-Int value throws ClassCastException here.
        val position = t as Int?
        if (position != null) {
            // only makes sure the avatar adapter has been set up
            Objects.requireNonNull(fragment.adapterAvatar)
        }

    }

}
