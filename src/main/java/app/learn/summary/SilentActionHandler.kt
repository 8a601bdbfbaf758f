/*
 * Accepts each dialog action and does nothing with it, for any input.
 */
package app.learn.summary

import app.webbridge.DialogActionListener

class SilentActionHandler : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {}
}
