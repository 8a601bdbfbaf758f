package clicks

import android.app.Dialog
import android.view.View
import app.webbridge.DialogActionListener

/**
 * A dialog's dismiss button: closes the dialog, then tells the listener.
 */
class DismissClickListener(
    private val dialog: Dialog,
    private val listener: DialogActionListener
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        listener.onAction("dismiss")
    }
}
