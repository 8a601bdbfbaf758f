package app.ui.keyevents

/**
 * Key-event layout of a screen: setEnabled runs the screen's layout step for key navigation at
 * once, on the caller's thread.
 */
object KeyEvents {
    fun setEnabled(onEnabled: () -> Unit) {
        onEnabled()
    }
}
