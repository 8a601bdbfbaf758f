package observers

import androidx.lifecycle.Observer
import logging.Logger

/**
 * Observes the profile update that sends the device's notification details: the answer changes
 * nothing on screen, so it is only logged.
 */
class ProfileUpdateObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        Logger.log("notification details sent: $value")
    }
}
