/*
 * Routes a click on a custom screen dialog to the dialog's event listener, choosing the action by
 * the mode fixed at construction.
 */
package app.click2

import android.view.View
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog

class DialogClickListener(private val dialog: CustomScreenDialog,
                          private val mode: Int
):View.OnClickListener{
    override fun onClick(view: View?) {
        // Modes 0 and 1 only report and leave the dialog open; mode 2 reports before dismissing,
        // while the retry path and the default dismiss first, then report. Any mode outside 0 to 3
        // reports device_settings.
        when(mode){

            0 -> {
                dialog.eventListener?.onAction("leave_class")
            }

            1 -> {
                dialog.eventListener?.onAction("close")
            }

            2 -> {
                dialog.eventListener?.onAction("resume_test_session")
                dialog.dismissDialog()
            }

            3 -> {
                // For this dialog type, take_test is reported without dismissing the dialog.
                if (dialog.dialogType == "mb_congrats_dialog") {
                    dialog.eventListener?.onAction("take_test")
                } else {
                    dialog.dismissDialog()
                    dialog.eventListener?.onAction("retry")
                }
            }

            else -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("device_settings")
            }
        }
    }

}
