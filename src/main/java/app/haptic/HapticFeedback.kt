package app.haptic

/**
 * Plays a haptic effect of the given type (0 long press, 9 text handle move) on whatever the
 * implementation drives.
 */
interface HapticFeedback {
    fun perform(hapticFeedbackType: Int)
}
