package loader

import android.content.Context
import app.dialog.LoaderDialog

/** Shows and hides the app's one loader dialog for the Compose screens; LoaderDialog does the work. */
object ProgressDialogHelper {
    fun showLoader(context: Context) = LoaderDialog.show(context, false, null)

    fun hideLoader(context: Context) = LoaderDialog.dismiss()
}
