package progressdialog

import android.app.Dialog
import android.content.Context
import app.dialog.LoaderDialog

/** The app's one loader dialog under the name the lifecycle observers use; LoaderDialog does the work. */
object ProgressDialogHelper {
    var dialog: Dialog?
        get() = LoaderDialog.dialog
        set(value) { LoaderDialog.dialog = value }

    fun isDialogShowing(): Boolean = LoaderDialog.isShowing()

    fun show(context: Context?, cancelable: Boolean = true, onCancel: (() -> Unit)? = null) {
        if (context != null) LoaderDialog.show(context, cancelable, onCancel)
    }
}
