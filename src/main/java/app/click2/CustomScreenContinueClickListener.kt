/*
 * Turns a numeric action code, fixed when the listener is built, into a string event for the
 * dialog's event listener on each click; some codes also dismiss the dialog, before or after
 * sending the event.
 */
package app.click2

import android.view.View
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog

class CustomScreenContinueClickListener(private val dialog: CustomScreenDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Code 0 keeps the dialog open, so the listener decides what happens next.
                dialog.eventListener?.onAction("continue_class")
            }
            1 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("close")
            }
            2 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("take_test_session")
            }
            3 -> {
                // Code 3 sends its event before dismissing, while codes 1 and 2 dismiss first; any
                // code outside 0 to 3 falls to the cancel branch.
                dialog.eventListener?.onAction("edit_goal_and_continue")
                dialog.dismissDialog()
            }
            else -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("cancel")
            }
        }
    }
}
