/*
 * Sends a string event to the dialog's event listener for the click's fixed action code, or only
 * dismisses the dialog. Codes 0 and 1 leave the dialog open. Code 3 also resets a shared flag.
 */
package app.click2

import android.view.View
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog

class CustomScreenSignOutClickListener (private val dialog: CustomScreenDialog, private val action: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.eventListener?.onAction("close_signout")
            }
            1 -> {
                // The event name depends on the dialog's type: "knowledge_space_video_end" is
                // passed through as it is, and every other type, including null, becomes
                // "close_video".
                val value = if (dialog.dialogType == "knowledge_space_video_end") "knowledge_space_video_end" else "close_video"
                dialog.eventListener?.onAction(value)
            }
            2 -> {
                // Code 2 dismisses without telling the listener.
                dialog.dismissDialog()
            }
            3 -> {
                dialog.dismissDialog()
                // Clears the app-wide AppConstants.isLocked flag after the dialog is dismissed.
                AppConstants.isLocked = false
            }
            else -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("start_video")
            }
        }
    }
}
