/*
 * Dispatches a click to one of six outcomes chosen by the fixed action code. Codes 0, 3 and any
 * unknown code dismiss the dialog and then send their event. Codes 2 and 4 send the event first
 * and then dismiss. Code 1 only sends its event.
 */
package app.click2

import android.view.View
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog

class CustomScreenSubmitClickListener(private val dialog: CustomScreenDialog, private val action: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("cancel")
            }
            1 -> {
                // Code 1 does not dismiss, so the dialog stays up while the listener handles the
                // submission.
                dialog.eventListener?.onAction("submit_assignment")
            }
            2 -> {
                dialog.eventListener?.onAction("close")
                dialog.dismissDialog()
            }
            3 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("update_app")
            }
            4 -> {
                dialog.eventListener?.onAction("test_continue")
                dialog.dismissDialog()
            }
            else -> {
                // Any code other than 0 to 4 dismisses the dialog and asks for the video to
                // resume.
                dialog.dismissDialog()
                dialog.eventListener?.onAction("resume_video")
            }
        }
    }
}
