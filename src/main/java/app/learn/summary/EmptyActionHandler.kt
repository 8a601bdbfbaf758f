/*
 * Implements DialogActionListener by ignoring every action type and input value.
 */
package app.learn.summary

import app.webbridge.DialogActionListener

class EmptyActionHandler : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {}
}
