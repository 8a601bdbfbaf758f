/*
 * Provides a shared key listener that reports most key events as handled.
 */
package app.input

import android.view.KeyEvent
import android.view.View

interface KeyHandler : View.OnKeyListener {
    companion object {
        const val defaultValue = 0;
    }
    object KeyListeners {
        @JvmField
        var keyListener: View.OnKeyListener = object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // consume every key event except the home key's down event
                if (keyCode == KeyEvent.KEYCODE_HOME) {
                    // Returning false passes the home key's down event on to other handlers.
                    if (event!!.action == KeyEvent.ACTION_DOWN) {
                        return false
                    }
                    return true
                }
                return true
            }
        }
    }
}
