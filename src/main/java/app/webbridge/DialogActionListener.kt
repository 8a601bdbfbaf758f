package app.webbridge

/**
 * Told which button of a dialog the user pressed (type, such as "finish"), with the text the
 * dialog collected, or "" when it collects none.
 */
interface DialogActionListener {
    fun onAction(type: String, inputValue: String = "")
}
