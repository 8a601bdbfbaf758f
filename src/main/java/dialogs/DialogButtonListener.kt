package dialogs

/** Told when the confirming button of a plain dialog is pressed, after the dialog is dismissed. */
interface DialogButtonListener {
    fun onConfirm()
}
