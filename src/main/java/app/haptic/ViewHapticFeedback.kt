/*
 * Forwards haptic feedback requests to the wrapped Android View, translating two integer codes
 * into platform constants; every other code is silently ignored.
 */
package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(@JvmField val view: View) : HapticFeedback {
    override fun perform(hapticFeedbackType: Int) {
        // 0 is a long press, 9 a text handle move
        when (hapticFeedbackType) {
            0 -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            9 -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
