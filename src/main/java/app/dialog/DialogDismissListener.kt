package app.dialog

/** A screen told when a dialog it opened has gone; a screen that needs neither call keeps the defaults. */
interface DialogDismissListener {
    fun onDialogDismissed() = onLanguageSetupComplete()

    fun onLanguageSetupComplete() {}

    fun showNotAvailableToast() {}
}
