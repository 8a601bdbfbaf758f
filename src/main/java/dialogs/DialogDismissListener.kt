package dialogs

/** The onboarding screens' name for app.dialog.DialogDismissListener. */
typealias DialogDismissListener = app.dialog.DialogDismissListener
